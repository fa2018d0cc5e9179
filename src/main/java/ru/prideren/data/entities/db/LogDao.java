/*
 * Maps Log objects to LOG rows for greenDAO. bindValues writes the six fields into statement
 * parameters in Properties order, leaving null Longs unbound and turning isDeleted into 1 or 0.
 * readKey and the readEntity methods read the fields back from a cursor offset.
 * updateKeyAfterInsert copies the new row id into the entity's id.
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
 * DAO for table "LOG".
*/
public class LogDao extends AbstractDao<Log, Long> {

    public static final String TABLENAME = "LOG";

    /**
     * Properties of entity Log.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column position shared by binding and reading; true marks the
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Timestamp = new Property(1, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property WordId = new Property(2, Long.class, "wordId", false, "WORD_ID");
        public final static Property Repetition = new Property(3, int.class, "repetition", false, "REPETITION");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(5, boolean.class, "isDeleted", false, "IS_DELETED");
    }


    public LogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Log entity) {
        // Clears the previous entity's values, so each null Long skipped below is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An entity with no id leaves the key column unbound for the insert; the row id is copied
        // back afterwards.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(2, timestamp);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(3, wordId);
        }
        // Primitive fields are always bound; a new Log stores repetition and status as 0 and
        // isDeleted as 0.
        stmt.bindLong(4, entity.getRepetition());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Log entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key may be NULL here and is then returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Log readEntity(Cursor cursor, int offset) {
        // With offset 3, id comes from column 3, timestamp from 4, wordId from 5, repetition from
        // 6, status from 7 and isDeleted from 8; NULL Long columns give null.
        Log entity = new Log( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // timestamp
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // wordId
            cursor.getInt(offset + 3), // repetition
            cursor.getInt(offset + 4), // status
            cursor.getShort(offset + 5) != 0 // isDeleted
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Log entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWordId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRepetition(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setIsDeleted(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Log entity, long rowId) {
        // Saving a Log with a null id that SQLite stores at row id 42 sets the entity's id to 42
        // and returns 42 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Log entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Log entity) {
        // Expects a non-null entity; false means the id is still unset.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
