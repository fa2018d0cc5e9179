/*
 * Lists the two user languages and routes reads and writes of per-language word fields: each
 * accessor switches on the constant to pick the Russian or English text, examples or Word2 field.
 * Examples are kept on Word as JSON strings, parsed with Gson on first read and cached in
 * examplesRus or examplesEng. setExamples writes both the cache and the JSON, so the two stay in
 * step. Codes are three-letter strings matched regardless of case, with RUSSIAN as the fallback.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import model.Example;
import model.Word2;

import ru.prideren.data.entities.db.Word;

/**
 * App supported languages for user
 */
public enum Language {
    RUSSIAN("RUS"),
    ENGLISH("ENG");

    private static final Locale russianLocale = new Locale("ru");
    private static final Locale englishLocale = new Locale("en");
    private static final Gson gson = new Gson();
    /**
     * TypeToken keeps the generic List<Example> type, so Gson builds Example objects rather than
     * generic maps.
     */
    private static final Type examplesListType = new TypeToken<List<Example>>() {
    }.getType();
    private final String code;

    Language(final String code) {
        this.code = code;
    }

    /**
     * For example, "eng" gives ENGLISH, while "deu", "" or null give RUSSIAN. equalsIgnoreCase
     * returns false for null, so null reaches the fallback.
     */
    public static Language fromCode(String code) {
        for (Language language : values()) {
            if (language.getCode().equalsIgnoreCase(code)) {
                return language;
            }
        }

        return RUSSIAN;
    }

    public static Language fromDeviceLocale(Context context) {
        // getISO3Language yields codes such as "eng" or "rus". Only English and Russian device
        // languages therefore map directly, and every other language falls back to RUSSIAN.
        return fromCode(Locale.getDefault().getISO3Language());
    }

    public String getName() {
        return "NAME_" + getCode();
    }

    /**
     * Word text, translated in language
     */
    public String getWordText(Word word) {
        switch (this) {
            case RUSSIAN:
                return word.getRus();
            case ENGLISH:
                return word.getEng();
            default:
                return "";
        }
    }

    public void setWordText(Word word, String text) {
        switch (this) {
            case RUSSIAN:
                word.setRus(text);
                break;
            case ENGLISH:
                word.setEng(text);
                break;
        }
    }

    public String getDisplayName(Word2 word2) {
        // For each constant, setName writes the same Word2 field that this method reads.
        switch (this) {
            case RUSSIAN:
                return word2.getTranscription();
            case ENGLISH:
                return word2.getTranslation();
            default:
                return "";
        }
    }

    public void setName(Word2 word2, String name) {
        switch (this) {
            case RUSSIAN:
                word2.setTranscription(name);
                break;
            case ENGLISH:
                word2.setTranslation(name);
                break;
        }
    }

    /**
     * List of word examples, translated in language
     */
    public List<Example> getExamples(Word word) {
        // A null cache triggers one parse, and empty raw text caches an immutable empty list. If
        // parsing throws, the cache stays null and an empty list is returned, so the next call
        // parses again.
        try {
            switch (this) {
                case RUSSIAN:
                    if (word.examplesRus == null) {
                        String rawExamples = word.getExamplesRawRus();
                        word.examplesRus = TextUtils.isEmpty(rawExamples) ? Collections.emptyList() : gson.fromJson(rawExamples, examplesListType);
                    }

                    return word.examplesRus;
                case ENGLISH:
                    if (word.examplesEng == null) {
                        String rawExamples = word.getExamplesRawEng();
                        word.examplesEng = TextUtils.isEmpty(rawExamples) ? Collections.emptyList() : gson.fromJson(rawExamples, examplesListType);
                    }

                    return word.examplesEng;
                default:
                    return Collections.emptyList();
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public String getLowerCode() {
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so "ENG" gives "eng".
        return code.toLowerCase(Locale.ENGLISH);
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Set new examples, translated, for word in current Language.
     * With skipEmpty set, examples whose both texts are empty are left out.
     */
    public void setExamples(Word word, List<Example> examples, boolean skipEmpty) {
        // Copying means later changes to the caller's list do not alter the stored list, although
        // the Example objects themselves are shared. With skipEmpty set, an example with text ""
        // and translation "x" is kept, while one with both texts empty is dropped.
        List<Example> examplesCopy = new ArrayList<>(examples.size());

        for (Example example : examples) {
            if (!skipEmpty || !TextUtils.isEmpty(example.getText()) || !TextUtils.isEmpty(example.getTranslation())) {
                examplesCopy.add(example);
            }
        }

        switch (this) {
            case RUSSIAN:
                word.examplesRus = examplesCopy;
                // The cache and the JSON are replaced together, so getExamples returns this list
                // without reparsing.
                word.setExamplesRawRus(gson.toJson(examplesCopy));
                break;
            case ENGLISH:
                word.examplesEng = examplesCopy;
                word.setExamplesRawEng(gson.toJson(examplesCopy));
                break;
        }
    }

    public boolean isRtl() {
        return false;
    }

    public Locale getLocale() {
        switch (this) {
            case RUSSIAN:
                return russianLocale;
            case ENGLISH:
                return englishLocale;
        }

        return englishLocale;
    }

    public String describe() {
        return getCode();
    }
}
