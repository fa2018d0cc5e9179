package common.core.data.settings.review;

/**
 * The language a reviewed word is shown in first.
 */
public enum WordLanguage {
    NATIVE,
    FOREIGN
}
