/*
 * Maps WordAudio to the WORD_AUDIO table through greenDAO's AbstractDao. bindValues fills
 * statement slots 1–3 from id, wordId and audioId, the two readEntity methods read cursor columns
 * offset to offset+2, and updateKeyAfterInsert writes the row id back. Properties ordinals match
 * those offsets, so all of them must change together if a column is added.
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
 * DAO for table "WORD_AUDIO".
*/
public class WordAudioDao extends AbstractDao<WordAudio, Long> {

    public static final String TABLENAME = "WORD_AUDIO";

    /**
     * Properties of entity WordAudio.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key (fourth argument true); WORD_ID and AUDIO_ID are plain Long
         * columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property WordId = new Property(1, Long.class, "wordId", false, "WORD_ID");
        public final static Property AudioId = new Property(2, Long.class, "audioId", false, "AUDIO_ID");
    }


    public WordAudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordAudio entity) {
        // Clearing before binding makes a null field NULL instead of a value left from the
        // previous use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(2, wordId);
        }
 
        Long audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindLong(3, audioId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WordAudio entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WordAudio readEntity(Cursor cursor, int offset) {
        // Each column gets its own isNull test because getLong returns a primitive and cannot give
        // null.
        WordAudio entity = new WordAudio( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // audioId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WordAudio entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAudioId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WordAudio entity, long rowId) {
        // After an insert, a row id of, say, 12 becomes the entity id, so a later update or delete
        // finds the row by it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WordAudio entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordAudio entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
