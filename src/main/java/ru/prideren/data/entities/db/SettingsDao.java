/*
 * Maps Settings to the SETTINGS table, with the name string as primary key rather than a row id.
 * Values are bound to statement slots 1–2 and read from cursor columns offset and offset+1.
 * Because the key comes from the entity itself, inserting never changes it.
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
 * DAO for table "SETTINGS".
*/
public class SettingsDao extends AbstractDao<Settings, String> {

    public static final String TABLENAME = "SETTINGS";

    /**
     * Properties of entity Settings.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Name is flagged as primary key by the fourth argument; ordinals 0 and 1 are the cursor
         * offsets readEntity uses.
         */
        public final static Property Name = new Property(0, String.class, "name", true, "NAME");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public SettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Settings entity) {
        stmt.clearBindings();
        // Bound without a null check, unlike value, so a Settings must have a name before it is
        // inserted or updated.
        stmt.bindString(1, entity.getName());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Settings entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Read without an isNull test, since name is treated as always present.
        return cursor.getString(offset + 0);
    }    

    @Override
    public Settings readEntity(Cursor cursor, int offset) {
        Settings entity = new Settings( //
            cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Settings entity, int offset) {
        entity.setName(cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Settings entity, long rowId) {
        // The SQLite row id is ignored: the key is the name already on the entity, so nothing is
        // written back.
        return entity.getName();
    }
    
    @Override
    public String getKey(Settings entity) {
        if(entity != null) {
            return entity.getName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Settings entity) {
        // Dereferences entity, so callers must pass a non-null one; getKey above handles null.
        return entity.getName() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
