/*
 * Version 59 step that creates the SETTINGS name/value table, stores Russian as the native
 * language preference, and rebuilds CATEGORY and WORD with separate Russian, English and Turkish
 * columns. Each table is rebuilt by create, copy, drop and rename, and the copy relies on columns
 * added by earlier steps.
 */
package migration;

import android.content.Context;
import android.content.SharedPreferences;

import org.greenrobot.greendao.database.Database;

import app.data.Language;

class SettingsTableMigration implements Migration {

    private Context context;

    SettingsTableMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS SETTINGS (" +
                "NAME TEXT PRIMARY KEY NOT NULL, " +
                "VALUE TEXT" +
                ");");

        // A preference failure is ignored so that the table rebuilds below still run.
        try {
            SharedPreferences engSettings = context.getSharedPreferences("english_words_settings", Context.MODE_PRIVATE);
            engSettings.edit()
                    .putString("native_language", Language.RUSSIAN.getCode())
                    .apply();

        } catch (Exception ignored) {
        }

        // The table is rebuilt rather than altered because columns are renamed and reordered,
        // which ADD COLUMN alone cannot do.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"CATEGORY2\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"NAME_RUS\" TEXT," +
                "\"NAME_ENG\" TEXT," +
                "\"NAME_TUR\" TEXT," +
                "\"IS_CUSTOM\" INTEGER NOT NULL ," +
                "\"IS_SELECTED\" INTEGER NOT NULL ," +
                "\"PROGRESS\" REAL NOT NULL ," +
                "\"CUSTOM_ICON\" TEXT" +
                ");");

        // This is a positional copy: NAME lands in NAME_RUS, the English and Turkish names start
        // as NULL, and CUSTOM_ICON must already exist from the version 22 step.
        db.execSQL("INSERT INTO CATEGORY2 " +
                "SELECT ID, NAME, NULL, NULL, IS_CUSTOM, IS_SELECTED, PROGRESS, CUSTOM_ICON FROM CATEGORY;");
        // The old table is dropped before the rename, because the name CATEGORY must be free
        // first.
        db.execSQL("DROP TABLE CATEGORY;");
        db.execSQL("ALTER TABLE CATEGORY2 RENAME TO CATEGORY;");

        db.execSQL("CREATE TABLE IF NOT EXISTS \"WORD2\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," +
                "\"WORD\" TEXT NOT NULL ," +
                "\"TRANSCRIPTION\" TEXT NOT NULL ," +
                "\"RUS\" TEXT," +
                "\"ENG\" TEXT," +
                "\"TUR\" TEXT," +
                "\"EXAMPLES_RUS\" TEXT," +
                "\"EXAMPLES_ENG\" TEXT," +
                "\"EXAMPLES_TUR\" TEXT," +
                "\"POS\" INTEGER," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"TS_LAST_DISPLAYED\" INTEGER," +
                "\"OFFSET_TO_NEXT_DISPLAY\" INTEGER," +
                "\"COUNT_REPEATED\" INTEGER NOT NULL " +
                ");");

        // Existing ID values are copied, so LOG and word_category rows that refer to word ids
        // still match. TRANSLATION becomes RUS and EXAMPLES becomes EXAMPLES_RUS, which needs the
        // EXAMPLES and POS columns from steps 34 and 56.
        db.execSQL("INSERT INTO WORD2 " +
                "SELECT ID, WORD, TRANSCRIPTION, TRANSLATION, NULL, NULL, EXAMPLES, NULL, NULL, " +
                "POS, STATUS, TS_LAST_DISPLAYED, OFFSET_TO_NEXT_DISPLAY, COUNT_REPEATED " +
                "FROM WORD;");
        // Uses the same drop-then-rename order as for CATEGORY.
        db.execSQL("DROP TABLE WORD;");
        db.execSQL("ALTER TABLE WORD2 RENAME TO WORD;");
    }

    @Override
    public Integer getVersion() {
        return 59;
    }
}
