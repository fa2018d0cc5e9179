package model;

/**
 * One usage example of a word and its translation, stored as JSON in the word's examples columns.
 */
public class Example {
    private String text;
    private String translation;

    public Example(String text, String translation) {
        this.text = text;
        this.translation = translation;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }
}
