/*
 * Maps WordCategory to the WORD_CATEGORY table for greenDAO. It has three columns (a Long key, a
 * Long word id and a string category id), bound to slots 1–3 and read from offsets 0–2 relative to
 * the cursor offset. The key is the SQLite row id, copied into the entity after an insert.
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
 * DAO for table "WORD_CATEGORY".
*/
public class WordCategoryDao extends AbstractDao<WordCategory, Long> {

    public static final String TABLENAME = "WORD_CATEGORY";

    /**
     * Properties of entity WordCategory.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property WordId = new Property(1, Long.class, "wordId", false, "WORD_ID");
        /**
         * Typed String, so bindValues uses bindString for it and readEntity uses getString.
         */
        public final static Property CategoryId = new Property(2, String.class, "categoryId", false, "CATEGORY_ID");
    }


    public WordCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordCategory entity) {
        // Without this, the slot for a null categoryId would carry whatever the previous bind left
        // in it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(2, wordId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            // A null categoryId is left unbound and stored as NULL, so a row can hold a word with
            // no category id.
            stmt.bindString(3, categoryId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WordCategory entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 0, ID is column 0
        // and CATEGORY_ID is column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WordCategory readEntity(Cursor cursor, int offset) {
        WordCategory entity = new WordCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // categoryId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WordCategory entity, int offset) {
        // Refreshes an existing instance in place, overwriting all three fields and setting them
        // to null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WordCategory entity, long rowId) {
        // Stores the row id on the entity and also returns it, so the entity and the DAO agree on
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WordCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordCategory entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
