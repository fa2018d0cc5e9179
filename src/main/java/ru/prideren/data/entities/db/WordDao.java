/*
 * Maps Word objects to and from rows of the WORD table for greenDAO's AbstractDao, which calls
 * these hooks during inserts, updates, loads and refreshes. Properties fixes each column's
 * position: its ordinal is the cursor offset used when reading, and the ordinal plus one is the
 * parameter index used when binding. Both bindValues overloads and both readEntity methods must
 * therefore keep the same 28-column order. Nullable fields are written only when set, relying on
 * cleared bindings to leave NULL, and are read back through isNull checks. The id produced by an
 * insert is copied back into the entity through updateKeyAfterInsert.
 */
package ru.prideren.data.entities.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORD".
*/
public class WordDao extends AbstractDao<Word, Long> {

    /**
     * Table name used in the SQL greenDAO builds for this DAO; every column named in Properties
     * belongs to it.
     */
    public static final String TABLENAME = "WORD";

    /**
     * Properties of entity Word.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name,
         * and only Id is flagged as key. Region, for example, has ordinal 2, so it is read at
         * cursor offset + 2 and bound at parameter index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
        /**
         * The column name REG differs from the field name region, so hand-written SQL must use
         * REG, while Property-based queries resolve it automatically.
         */
        public final static Property Region = new Property(2, Long.class, "region", false, "REG");
        public final static Property Transcription = new Property(3, String.class, "transcription", false, "TRANSCRIPTION");
        public final static Property PictureId = new Property(4, Long.class, "pictureId", false, "PICTURE_ID");
        public final static Property Rus = new Property(5, String.class, "rus", false, "RUS");
        public final static Property Eng = new Property(6, String.class, "eng", false, "ENG");
        public final static Property Tur = new Property(7, String.class, "tur", false, "TUR");
        public final static Property Spa = new Property(8, String.class, "spa", false, "SPA");
        public final static Property Por = new Property(9, String.class, "por", false, "POR");
        public final static Property Ita = new Property(10, String.class, "ita", false, "ITA");
        public final static Property Fra = new Property(11, String.class, "fra", false, "FRA");
        public final static Property Ukr = new Property(12, String.class, "ukr", false, "UKR");
        /**
         * Example columns drop the Raw part of the field name, so examplesRawRus is stored in
         * EXAMPLES_RUS; the same holds for the seven columns below it.
         */
        public final static Property ExamplesRawRus = new Property(13, String.class, "examplesRawRus", false, "EXAMPLES_RUS");
        public final static Property ExamplesRawEng = new Property(14, String.class, "examplesRawEng", false, "EXAMPLES_ENG");
        public final static Property ExamplesRawTur = new Property(15, String.class, "examplesRawTur", false, "EXAMPLES_TUR");
        public final static Property ExamplesRawSpa = new Property(16, String.class, "examplesRawSpa", false, "EXAMPLES_SPA");
        public final static Property ExamplesRawPor = new Property(17, String.class, "examplesRawPor", false, "EXAMPLES_POR");
        public final static Property ExamplesRawIta = new Property(18, String.class, "examplesRawIta", false, "EXAMPLES_ITA");
        public final static Property ExamplesRawFra = new Property(19, String.class, "examplesRawFra", false, "EXAMPLES_FRA");
        public final static Property ExamplesRawUkr = new Property(20, String.class, "examplesRawUkr", false, "EXAMPLES_UKR");
        /**
         * Typed Integer, so partsOfSpeech may be null; it is stored in the column POS.
         */
        public final static Property PartsOfSpeech = new Property(21, Integer.class, "partsOfSpeech", false, "POS");
        /**
         * Status and CountRepeated are primitive int, so the entity always holds a value.
         * bindValues writes them unconditionally, and readEntity reads them without a null check.
         */
        public final static Property Status = new Property(22, int.class, "status", false, "STATUS");
        /**
         * Both scheduling values are Long and optional; an unset value is stored as NULL.
         */
        public final static Property TsLastDisplayed = new Property(23, Long.class, "tsLastDisplayed", false, "TS_LAST_DISPLAYED");
        public final static Property OffsetToNextDisplay = new Property(24, Long.class, "offsetToNextDisplay", false, "OFFSET_TO_NEXT_DISPLAY");
        public final static Property CountRepeated = new Property(25, int.class, "countRepeated", false, "COUNT_REPEATED");
        public final static Property ExtSource = new Property(26, String.class, "extSource", false, "EXT_SOURCE");
        public final static Property ExtSourceId = new Property(27, String.class, "extSourceId", false, "EXT_SOURCE_ID");
    }


    /**
     * Passes the table configuration and the owning session to AbstractDao, which runs the SQL and
     * calls the hooks below.
     */
    public WordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper, placing each field at its Properties ordinal plus one because SQL parameters are
     * 1-based.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Word entity) {
        // Statements are reused across entities. Clearing first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL; the key produced by the insert is then copied back
        // in updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // word is bound without a null check, as is transcription below, so both must be set on
        // the entity before it is saved.
        stmt.bindString(2, entity.getWord());
 
        Long region = entity.getRegion();
        if (region != null) {
            stmt.bindLong(3, region);
        }
 
        stmt.bindString(4, entity.getTranscription());
 
        Long pictureId = entity.getPictureId();
        if (pictureId != null) {
            stmt.bindLong(5, pictureId);
        }
 
        // Each translation is optional; when it is null, its parameter stays NULL from
        // clearBindings.
        String rus = entity.getRus();
        if (rus != null) {
            stmt.bindString(6, rus);
        }
 
        String eng = entity.getEng();
        if (eng != null) {
            stmt.bindString(7, eng);
        }
 
        String tur = entity.getTur();
        if (tur != null) {
            stmt.bindString(8, tur);
        }
 
        String spa = entity.getSpa();
        if (spa != null) {
            stmt.bindString(9, spa);
        }
 
        String por = entity.getPor();
        if (por != null) {
            stmt.bindString(10, por);
        }
 
        String ita = entity.getIta();
        if (ita != null) {
            stmt.bindString(11, ita);
        }
 
        String fra = entity.getFra();
        if (fra != null) {
            stmt.bindString(12, fra);
        }
 
        String ukr = entity.getUkr();
        if (ukr != null) {
            stmt.bindString(13, ukr);
        }
 
        // Example strings are stored exactly as held in the entity; nothing here parses or splits
        // them.
        String examplesRawRus = entity.getExamplesRawRus();
        if (examplesRawRus != null) {
            stmt.bindString(14, examplesRawRus);
        }
 
        String examplesRawEng = entity.getExamplesRawEng();
        if (examplesRawEng != null) {
            stmt.bindString(15, examplesRawEng);
        }
 
        String examplesRawTur = entity.getExamplesRawTur();
        if (examplesRawTur != null) {
            stmt.bindString(16, examplesRawTur);
        }
 
        String examplesRawSpa = entity.getExamplesRawSpa();
        if (examplesRawSpa != null) {
            stmt.bindString(17, examplesRawSpa);
        }
 
        String examplesRawPor = entity.getExamplesRawPor();
        if (examplesRawPor != null) {
            stmt.bindString(18, examplesRawPor);
        }
 
        String examplesRawIta = entity.getExamplesRawIta();
        if (examplesRawIta != null) {
            stmt.bindString(19, examplesRawIta);
        }
 
        String examplesRawFra = entity.getExamplesRawFra();
        if (examplesRawFra != null) {
            stmt.bindString(20, examplesRawFra);
        }
 
        String examplesRawUkr = entity.getExamplesRawUkr();
        if (examplesRawUkr != null) {
            stmt.bindString(21, examplesRawUkr);
        }
 
        Integer partsOfSpeech = entity.getPartsOfSpeech();
        if (partsOfSpeech != null) {
            // The Integer is widened to long for bindLong; SQLite keeps both widths in the same
            // INTEGER storage class.
            stmt.bindLong(22, partsOfSpeech);
        }
        // status is a primitive, so it is always bound and this column is never left NULL by this
        // method.
        stmt.bindLong(23, entity.getStatus());
 
        Long tsLastDisplayed = entity.getTsLastDisplayed();
        if (tsLastDisplayed != null) {
            stmt.bindLong(24, tsLastDisplayed);
        }
 
        Long offsetToNextDisplay = entity.getOffsetToNextDisplay();
        if (offsetToNextDisplay != null) {
            stmt.bindLong(25, offsetToNextDisplay);
        }
        stmt.bindLong(26, entity.getCountRepeated());
 
        // The external source fields are optional and bound only when present, like the
        // translations.
        String extSource = entity.getExtSource();
        if (extSource != null) {
            stmt.bindString(27, extSource);
        }
 
        String extSourceId = entity.getExtSourceId();
        if (extSourceId != null) {
            stmt.bindString(28, extSourceId);
        }
    }

    /**
     * Performs the same binding for a raw Android SQLiteStatement. Adding or reordering a column
     * means changing both overloads, both readEntity methods and the Properties ordinals together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Word entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // SQLiteStatement.bindString throws IllegalArgumentException on a null value, so saving a
        // Word with a null word or transcription fails here.
        stmt.bindString(2, entity.getWord());
 
        Long region = entity.getRegion();
        if (region != null) {
            stmt.bindLong(3, region);
        }
 
        stmt.bindString(4, entity.getTranscription());
 
        Long pictureId = entity.getPictureId();
        if (pictureId != null) {
            stmt.bindLong(5, pictureId);
        }
 
        String rus = entity.getRus();
        if (rus != null) {
            stmt.bindString(6, rus);
        }
 
        String eng = entity.getEng();
        if (eng != null) {
            stmt.bindString(7, eng);
        }
 
        String tur = entity.getTur();
        if (tur != null) {
            stmt.bindString(8, tur);
        }
 
        String spa = entity.getSpa();
        if (spa != null) {
            stmt.bindString(9, spa);
        }
 
        String por = entity.getPor();
        if (por != null) {
            stmt.bindString(10, por);
        }
 
        String ita = entity.getIta();
        if (ita != null) {
            stmt.bindString(11, ita);
        }
 
        String fra = entity.getFra();
        if (fra != null) {
            stmt.bindString(12, fra);
        }
 
        String ukr = entity.getUkr();
        if (ukr != null) {
            stmt.bindString(13, ukr);
        }
 
        String examplesRawRus = entity.getExamplesRawRus();
        if (examplesRawRus != null) {
            stmt.bindString(14, examplesRawRus);
        }
 
        String examplesRawEng = entity.getExamplesRawEng();
        if (examplesRawEng != null) {
            stmt.bindString(15, examplesRawEng);
        }
 
        String examplesRawTur = entity.getExamplesRawTur();
        if (examplesRawTur != null) {
            stmt.bindString(16, examplesRawTur);
        }
 
        String examplesRawSpa = entity.getExamplesRawSpa();
        if (examplesRawSpa != null) {
            stmt.bindString(17, examplesRawSpa);
        }
 
        String examplesRawPor = entity.getExamplesRawPor();
        if (examplesRawPor != null) {
            stmt.bindString(18, examplesRawPor);
        }
 
        String examplesRawIta = entity.getExamplesRawIta();
        if (examplesRawIta != null) {
            stmt.bindString(19, examplesRawIta);
        }
 
        String examplesRawFra = entity.getExamplesRawFra();
        if (examplesRawFra != null) {
            stmt.bindString(20, examplesRawFra);
        }
 
        String examplesRawUkr = entity.getExamplesRawUkr();
        if (examplesRawUkr != null) {
            stmt.bindString(21, examplesRawUkr);
        }
 
        Integer partsOfSpeech = entity.getPartsOfSpeech();
        if (partsOfSpeech != null) {
            stmt.bindLong(22, partsOfSpeech);
        }
        stmt.bindLong(23, entity.getStatus());
 
        Long tsLastDisplayed = entity.getTsLastDisplayed();
        if (tsLastDisplayed != null) {
            stmt.bindLong(24, tsLastDisplayed);
        }
 
        Long offsetToNextDisplay = entity.getOffsetToNextDisplay();
        if (offsetToNextDisplay != null) {
            stmt.bindLong(25, offsetToNextDisplay);
        }
        stmt.bindLong(26, entity.getCountRepeated());
 
        String extSource = entity.getExtSource();
        if (extSource != null) {
            stmt.bindString(27, extSource);
        }
 
        String extSourceId = entity.getExtSourceId();
        if (extSourceId != null) {
            stmt.bindString(28, extSourceId);
        }
    }

    /**
     * Reads only the id column. offset is the cursor index where this entity's columns begin: 0
     * for a plain query on WORD, but larger when its columns follow another table's in a joined
     * row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Word from the 28 columns starting at offset, in Properties order. Nullable
     * numeric columns go through isNull, so a NULL in REG gives region null rather than the 0 that
     * getLong alone could return.
     */
    @Override
    public Word readEntity(Cursor cursor, int offset) {
        Word entity = new Word( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // region
            cursor.getString(offset + 3), // transcription
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // pictureId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // eng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tur
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spa
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // por
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ita
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fra
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ukr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // examplesRawRus
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // examplesRawEng
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // examplesRawTur
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // examplesRawSpa
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // examplesRawPor
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // examplesRawIta
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // examplesRawFra
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // examplesRawUkr
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // partsOfSpeech
            cursor.getInt(offset + 22), // status
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // tsLastDisplayed
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // offsetToNextDisplay
            cursor.getInt(offset + 25), // countRepeated
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // extSource
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // extSourceId
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing Word from the current row, using the same offsets as
     * the constructor path, so AbstractDao can refresh an instance instead of creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, Word entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // word and transcription are read without isNull; getString yields null for a NULL column,
        // so no check is needed for these object fields.
        entity.setWord(cursor.getString(offset + 1));
        entity.setRegion(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTranscription(cursor.getString(offset + 3));
        entity.setPictureId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTur(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpa(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIta(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFra(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUkr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExamplesRawRus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExamplesRawEng(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExamplesRawTur(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExamplesRawSpa(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExamplesRawPor(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExamplesRawIta(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExamplesRawFra(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExamplesRawUkr(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPartsOfSpeech(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        // status and countRepeated skip the isNull check because the entity stores them as
        // primitive int, which cannot hold null.
        entity.setStatus(cursor.getInt(offset + 22));
        entity.setTsLastDisplayed(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setOffsetToNextDisplay(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setCountRepeated(cursor.getInt(offset + 25));
        entity.setExtSource(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setExtSourceId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
    }
    
    /**
     * Called after an insert with the row id the database returned; storing it lets later updates
     * and deletes find the row. For example, a Word inserted with a null id that lands at row 42
     * afterwards returns 42 from getId(), and 42 is also returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Word entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing; a Word whose id was never set also
     * yields null.
     */
    @Override
    public Long getKey(Word entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so unlike getKey it needs a non-null Word. It is true once an
     * id is set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Word entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that Word objects are mutable, so it may write keys and refreshed values
     * into existing instances, as updateKeyAfterInsert and the three-argument readEntity do.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
