/*
 * Version 19 step that works only on the english_words_settings preferences and leaves the
 * database untouched; any failure is swallowed so the upgrade continues.
 */
package migration;

import android.content.Context;
import android.content.SharedPreferences;

import org.greenrobot.greendao.database.Database;

import keyboard.KeyboardMode;

/**
 * Converts the boolean keyboard input preference into a keyboard mode value.
 */
class EnglishSettingsMigration implements Migration {

    private Context context;

    EnglishSettingsMigration(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(Database db) {
        try {
            SharedPreferences engSettings = context.getSharedPreferences("english_words_settings", Context.MODE_PRIVATE);
            try {
                // A missing key defaults to true, so installs that never set it end up with
                // FOREIGN.
                boolean keyboard = engSettings.getBoolean("enable_words_keyboard_input", true);
                KeyboardMode keyboardMode = keyboard ? KeyboardMode.FOREIGN : KeyboardMode.DISABLED;

                // The same key is reused, so within one editor its stored type changes from
                // boolean to the mode's string value; apply() writes asynchronously.
                engSettings
                        .edit()
                        .remove("enable_words_keyboard_input")
                        .putString("enable_words_keyboard_input", keyboardMode.getValue())
                        .apply();
            } catch (Exception ex) {
                // This runs when getBoolean throws ClassCastException because the key holds a
                // non-boolean, such as an already converted string, and that value is replaced by
                // FOREIGN.
                engSettings
                        .edit()
                        .remove("enable_words_keyboard_input")
                        .putString("enable_words_keyboard_input", KeyboardMode.FOREIGN.getValue())
                        .apply();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public Integer getVersion() {
        return 19;
    }
}
