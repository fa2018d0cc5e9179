/*
 * Maps Category objects to CATEGORY rows for greenDAO, with a caller-supplied text id as the key.
 * bindValues writes the eight fields into statement parameters in Properties order, turning the
 * two flags into 1 or 0 and progress into a double. The readEntity methods reverse this from a
 * cursor offset. Because the key is not a row id, updateKeyAfterInsert leaves the entity as it is.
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
 * DAO for table "CATEGORY".
*/
public class CategoryDao extends AbstractDao<Category, String> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column position used for both binding and reading; true marks
         * the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NameRus = new Property(1, String.class, "nameRus", false, "NAME_RUS");
        public final static Property NameEng = new Property(2, String.class, "nameEng", false, "NAME_ENG");
        public final static Property NameTur = new Property(3, String.class, "nameTur", false, "NAME_TUR");
        /**
         * The three primitive properties cannot hold null, so bindValues always binds them.
         */
        public final static Property IsCustom = new Property(4, boolean.class, "isCustom", false, "IS_CUSTOM");
        public final static Property IsSelected = new Property(5, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Progress = new Property(6, float.class, "progress", false, "PROGRESS");
        public final static Property CustomIcon = new Property(7, String.class, "customIcon", false, "CUSTOM_ICON");
    }


    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Clears the previous entity's values, so each null name or icon skipped below is written
        // as NULL.
        stmt.clearBindings();
        // Bound without a null check, so an entity needs its id set before insert or update;
        // SQLiteStatement rejects a null string.
        stmt.bindString(1, entity.getId());
 
        String nameRus = entity.getNameRus();
        if (nameRus != null) {
            stmt.bindString(2, nameRus);
        }
 
        String nameEng = entity.getNameEng();
        if (nameEng != null) {
            stmt.bindString(3, nameEng);
        }
 
        String nameTur = entity.getNameTur();
        if (nameTur != null) {
            stmt.bindString(4, nameTur);
        }
        // Flags go in as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(5, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
        // The float is widened to a double for binding; readEntity reads it back with getFloat.
        stmt.bindDouble(7, entity.getProgress());
 
        String customIcon = entity.getCustomIcon();
        if (customIcon != null) {
            stmt.bindString(8, customIcon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Read without a null check, matching the id bound unconditionally in bindValues.
        return cursor.getString(offset + 0);
    }    

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // With offset 0, the columns are id, the three names, isCustom, isSelected, progress and
        // customIcon; a wider row shifts them all by offset.
        Category entity = new Category( //
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nameRus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameEng
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nameTur
            cursor.getShort(offset + 4) != 0, // isCustom
            cursor.getShort(offset + 5) != 0, // isSelected
            cursor.getFloat(offset + 6), // progress
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // customIcon
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Fills an existing object in place, overwriting every field, including the key.
        entity.setId(cursor.getString(offset + 0));
        entity.setNameRus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameEng(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameTur(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsCustom(cursor.getShort(offset + 4) != 0);
        entity.setIsSelected(cursor.getShort(offset + 5) != 0);
        entity.setProgress(cursor.getFloat(offset + 6));
        entity.setCustomIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Category entity, long rowId) {
        // The row id is ignored: a category with id "food" keeps that key whatever rowId the
        // insert returns.
        return entity.getId();
    }
    
    @Override
    public String getKey(Category entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Category entity) {
        // True only when an id is set; expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
