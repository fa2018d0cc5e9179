/*
 * Maps Picture to the PICTURE table for greenDAO's AbstractDao. bindValues writes an entity's
 * fields into statement slots 1–5, the two readEntity methods build or refresh an entity from five
 * cursor columns starting at an offset, and updateKeyAfterInsert copies SQLite's row id into the
 * entity. These methods and Properties all use the same column positions, with Properties ordinals
 * as the cursor offsets, so reordering one without the others mixes up columns.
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
 * DAO for table "PICTURE".
*/
public class PictureDao extends AbstractDao<Picture, Long> {

    public static final String TABLENAME = "PICTURE";

    /**
     * Properties of entity Picture.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, whether it is the primary
         * key, and a column name. Ordinal n is read at cursor offset+n and bound at statement
         * index n+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Source = new Property(1, String.class, "source", false, "SOURCE");
        public final static Property SourceId = new Property(2, String.class, "sourceId", false, "SOURCE_ID");
        public final static Property Content = new Property(3, byte[].class, "content", false, "CONTENT");
        public final static Property IsCustom = new Property(4, boolean.class, "isCustom", false, "IS_CUSTOM");
    }


    public PictureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Picture entity) {
        // Clearing first matters because null fields are simply not bound; otherwise a slot left
        // over from a previous entity would be written for this one instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(2, source);
        }
 
        String sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindString(3, sourceId);
        }
 
        byte[] content = entity.getContent();
        if (content != null) {
            stmt.bindBlob(4, content);
        }
        // The boolean always gets a value: true is stored as 1 and false as 0, and readEntity
        // reads back any non-zero short as true.
        stmt.bindLong(5, entity.getIsCustom() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Picture entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Picture readEntity(Cursor cursor, int offset) {
        Picture entity = new Picture( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // source
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sourceId
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // content
            cursor.getShort(offset + 4) != 0 // isCustom
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Picture entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSource(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSourceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setIsCustom(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Picture entity, long rowId) {
        // Called after an insert: the entity gets the SQLite row id, so a Picture inserted with a
        // null id then has, say, id 7, and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Picture entity) {
        // getKey accepts a null entity and returns null, whereas hasKey below dereferences its
        // argument and needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Picture entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
