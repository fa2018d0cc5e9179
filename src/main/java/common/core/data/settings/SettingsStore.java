/*
 * Reads user settings from the SETTINGS table through the holder's SettingsDao. getLanguage loads
 * the native_language row by key and wraps its value in a new LanguageSettings on each call.
 */
package common.core.data.settings;

import javax.inject.Inject;

import app.data.DatabaseHolder;
import app.data.Language;
import ru.prideren.data.entities.db.Settings;

/**
 * The user's settings, kept in the SETTINGS table.
 */
public class SettingsStore {
    private final DatabaseHolder databaseHolder;

    @Inject
    public SettingsStore(DatabaseHolder databaseHolder) {
        this.databaseHolder = databaseHolder;
    }

    public LanguageSettings getLanguage() {
        Settings nativeLanguage = databaseHolder.getSettingsDao().load("native_language");
        // A missing row hands fromCode a null code.
        return new LanguageSettings(Language.fromCode(nativeLanguage == null ? null : nativeLanguage.getValue()));
    }
}
