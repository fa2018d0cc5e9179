/*
 * Version 64 step that copies the native_language preference into the SETTINGS table.
 */
package migration;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.Language;

class NativeLanguageMigration implements Migration {

    private Context context;

    NativeLanguageMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        try {
            // Falls back to the code of the first Language constant when the preference is absent.
            // INSERT OR REPLACE on the NAME key leaves a single native_language row even on a
            // rerun. SettingsTableMigration writes this same preference key at version 59, and
            // errors such as a missing SETTINGS table are swallowed.
            db.execSQL("INSERT OR REPLACE INTO SETTINGS(NAME, VALUE) " +
                    "VALUES('native_language', ?)",
                    new Object[]{context
                    .getSharedPreferences("english_words_settings", Context.MODE_PRIVATE)
                    .getString("native_language", Language.values()[0].getCode())});
        } catch (Exception ignored) {
        }
    }

    @Override
    public Integer getVersion() {
        return 64;
    }
}
