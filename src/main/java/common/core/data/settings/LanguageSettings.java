package common.core.data.settings;

import app.data.Language;
import ru.prideren.data.entities.db.Category;

/**
 * The user's native language, in which words and categories are shown beside German.
 */
public class LanguageSettings {
    private final Language nativeLanguage;

    public LanguageSettings(Language nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public Language getNativeLanguage() {
        return nativeLanguage;
    }

    /**
     * The category's name in the native language.
     */
    public String getCategoryName(Category category) {
        return nativeLanguage == Language.ENGLISH ? category.getNameEng() : category.getNameRus();
    }
}
