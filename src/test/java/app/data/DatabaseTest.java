/*
 * Runs DatabaseHolder and AppDatabaseHelper under Robolectric against a real SQLite file and
 * against in-memory databases. It covers a fresh install from the bundled database, a full upgrade
 * from the version-18 schema, an upgrade that starts part way, and how runSqlScript handles a
 * failing statement. The last test checks how Language parses a word's example JSON and keeps the
 * result.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import model.Example;
import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.Log;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordCategory;
import ru.prideren.words_de_ru.R;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartCopiesTheBundledDatabase() {
        // No database file exists yet, so opening it must copy the bundled one, and the test
        // expects wasDatabaseReset to stay false.
        DatabaseHolder holder = new DatabaseHolder(context);
        holder.openDatabase();

        assertFalse(holder.wasDatabaseReset());
        assertTrue(context.getDatabasePath("english-words-db").exists());
        // The bundled data is expected to hold word 1, 3 categories, 5 words and Russian as the
        // stored native language.
        assertEquals("der Hund", holder.getWordDao().load(1L).getWord());
        assertEquals("dog", holder.getWordDao().load(1L).getEng());
        assertEquals(3, holder.getCategoryDao().loadAll().size());
        assertEquals("Животные", holder.getCategoryDao().load("animals_basic").getNameRus());
        assertEquals("RUS", holder.getSettingsDao().load("native_language").getValue());
        holder.close();
        assertEquals(5, holder.getWordDao().count());
    }

    @Test
    public void upgradeRunsEveryStepFromTheOldTables() {
        // Builds a version-18 database by hand in the old layout, with NAME and TRANSLATION
        // columns, so that creating the holder must run every upgrade step up to 112.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("english-words-db"), null);
        old.execSQL("CREATE TABLE CATEGORY (ID TEXT PRIMARY KEY, NAME TEXT, IS_CUSTOM INTEGER, IS_SELECTED INTEGER, PROGRESS REAL)");
        old.execSQL("CREATE TABLE WORD (ID INTEGER PRIMARY KEY, WORD TEXT, TRANSCRIPTION TEXT, TRANSLATION TEXT, "
                + "STATUS INTEGER, TS_LAST_DISPLAYED INTEGER, OFFSET_TO_NEXT_DISPLAY INTEGER, COUNT_REPEATED INTEGER)");
        old.execSQL("CREATE TABLE WORD_CATEGORY (ID INTEGER PRIMARY KEY, WORD_ID INTEGER, CATEGORY_ID TEXT)");
        old.execSQL("INSERT INTO CATEGORY VALUES ('mine', 'Моё', 1, 1, 0.25)");
        old.execSQL("INSERT INTO WORD VALUES (7, 'das Haus', '[haʊ̯s]', 'дом', 3, 1000, 0, 5)");
        old.execSQL("INSERT INTO WORD_CATEGORY VALUES (1, 7, 'mine')");
        old.setVersion(18);
        old.close();
        SharedPreferences preferences = context.getSharedPreferences("english_words_settings", Context.MODE_PRIVATE);
        // commit() writes at once, so the preferences are in place before the upgrade reads them;
        // the false flag is expected to come back as the string "disabled".
        preferences.edit().putBoolean("enable_words_keyboard_input", false).putString("native_language", "ENG").commit();

        DatabaseHolder holder = new DatabaseHolder(context);

        // Expected upgrade results: TRANSLATION becomes the Russian text, the repeat count of 5
        // becomes 6, the custom category gets the icon "custom", the word's status 3 and time 1000
        // become a log entry, and the new audio, picture and goal tables start empty.
        Word word = holder.getWordDao().load(7L);
        assertEquals("дом", word.getRus());
        assertEquals(6, word.getCountRepeated());
        assertNull(word.getExtSourceId());
        Category category = holder.getCategoryDao().load("mine");
        assertEquals("Моё", category.getNameRus());
        assertEquals("custom", category.getCustomIcon());
        assertEquals("mine", holder.getWordCategoryDao().load(1L).getCategoryId());
        Log log = holder.getLogDao().loadAll().get(0);
        assertEquals(Long.valueOf(1000), log.getTimestamp());
        assertEquals(3, log.getStatus());
        assertEquals(0, holder.getAudioDao().count() + holder.getWordAudioDao().count() + holder.getPictureDao().count()
                + holder.getDailyGoalDao().count());
        // SettingsTableMigration puts the Russian code over the stored one before it is copied.
        assertEquals("RUS", holder.getSettingsDao().load("native_language").getValue());
        assertEquals("disabled", preferences.getString("enable_words_keyboard_input", null));
        assertEquals(112, ((SQLiteDatabase) holder.getSession().getDatabase().getRawDatabase()).getVersion());
    }

    @Test
    public void aStoredVersionBetweenStepsRunsOnlyTheLaterSteps() {
        // An in-memory database whose WORD table already has EXT_SOURCE matches the state after
        // the version-110 step.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE WORD (ID INTEGER PRIMARY KEY, EXT_SOURCE TEXT)");

        new AppDatabaseHelper(context, "unused").onUpgrade(db, 110, 112);

        // These inserts succeed only if the 110-to-112 steps created the WORD_AUDIO and AUDIO
        // tables.
        db.execSQL("INSERT INTO WORD_AUDIO (WORD_ID, AUDIO_ID) VALUES (1, 1)");
        db.execSQL("INSERT INTO AUDIO (CONTENT) VALUES (x'00')");
        try {
            // Starting from 109 reruns the step for 110, which adds EXT_SOURCE again, so SQLite
            // must reject it.
            new AppDatabaseHelper(context, "unused").onUpgrade(db, 109, 112);
            fail("migration 110 runs again and adds EXT_SOURCE a second time");
        } catch (SQLException expected) {
        }
    }

    @Test
    public void runSqlScriptStopsAtAFailingLineUnlessItIgnoresExceptions() {
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE WORD (ID INTEGER PRIMARY KEY, EXT_SOURCE TEXT)");

        try {
            // With the flag false, the script stops at the statement that fails on this table and
            // the column count stays at 2; with true it goes on, and the rest of the script adds a
            // third column.
            AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration110, false);
            fail();
        } catch (SQLException expected) {
        }
        assertEquals(2, columnCount(db));

        AppDatabaseHelper.runSqlScript(db, context.getResources(), R.raw.migration110, true);
        assertEquals(3, columnCount(db));
    }

    private static int columnCount(Database db) {
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(WORD)", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void examplesAreParsedOnceAndABadListIsEmpty() {
        // Examples are parsed on the first call and the list is kept, since the same instance
        // comes back after the raw text changes to "[]". Malformed JSON gives an empty list, but a
        // later valid string is still parsed, so a failed parse is not kept.
        Word word = new Word();
        word.setExamplesRawRus("[{\"text\":\"Der Hund bellt.\",\"translation\":\"Собака лает.\"}]");
        List<Example> examples = Language.RUSSIAN.getExamples(word);
        assertEquals("Собака лает.", examples.get(0).getTranslation());
        word.setExamplesRawRus("[]");
        assertSame(examples, Language.RUSSIAN.getExamples(word));

        word.setExamplesRawEng("{not json");
        assertTrue(Language.ENGLISH.getExamples(word).isEmpty());
        word.setExamplesRawEng("[{\"text\":\"a\",\"translation\":\"b\"}]");
        assertEquals("a", Language.ENGLISH.getExamples(word).get(0).getText());
    }
}
