/*
 * Maps DailyGoal objects to DAILY_GOAL rows for greenDAO, keyed by the date text. bindValues
 * writes the date and, when present, the goal. The readEntity methods read both back from a cursor
 * offset, turning a NULL goal into null. updateKeyAfterInsert keeps the date as the key.
 */
package ru.prideren.data.entities.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DAILY_GOAL".
*/
public class DailyGoalDao extends AbstractDao<DailyGoal, String> {

    public static final String TABLENAME = "DAILY_GOAL";

    /**
     * Properties of entity DailyGoal.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Date = new Property(0, String.class, "date", true, "DATE");
        public final static Property Goal = new Property(1, Integer.class, "goal", false, "GOAL");
    }


    public DailyGoalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyGoal entity) {
        // Clearing first means a null goal is written as NULL, not as a previous entity's goal.
        stmt.clearBindings();
        // The key must be set, because the underlying SQLite statement rejects a null date here.
        stmt.bindString(1, entity.getDate());
 
        Integer goal = entity.getGoal();
        if (goal != null) {
            // The Integer is unboxed and stored as a long; readEntity reads it back with getInt.
            stmt.bindLong(2, goal);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyGoal entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public DailyGoal readEntity(Cursor cursor, int offset) {
        // With offset 1, date comes from column 1 and goal from column 2.
        DailyGoal entity = new DailyGoal( //
            cursor.getString(offset + 0), // date
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // goal
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DailyGoal entity, int offset) {
        entity.setDate(cursor.getString(offset + 0));
        entity.setGoal(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DailyGoal entity, long rowId) {
        // The date is the key, so the insert's row id is ignored.
        return entity.getDate();
    }
    
    @Override
    public String getKey(DailyGoal entity) {
        if(entity != null) {
            return entity.getDate();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyGoal entity) {
        // Expects a non-null entity; returns true when a date is set.
        return entity.getDate() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
