package common.core.data.language.names;

import app.data.Language;
import ru.prideren.words_de_ru.R;

/**
 * Names of the native language and German, written in the native language; the native one first.
 */
public enum LanguageNames {
    RUSSIAN(R.array.language_names_rus),
    ENGLISH(R.array.language_names_eng);

    private final int arrayRes;

    LanguageNames(int arrayRes) {
        this.arrayRes = arrayRes;
    }

    public static LanguageNames of(Language language) {
        return valueOf(language.name());
    }

    public int getArrayRes() {
        return arrayRes;
    }
}
