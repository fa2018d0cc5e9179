/*
 * Plain mutable holder that combines one word's text data (transcription, translation, examples,
 * part of speech, image, source, tag) with its category state (custom, selected, progress, icon)
 * and a repetition count. Two static helpers recognise the fixed frequency-list category names.
 * The getters return fields as stored, and some fields can only be set through the full
 * constructor.
 */
package model;

import java.util.Arrays;
import java.util.List;

public class Word2 {
    private String word;
    private String transcription;
    private String translation;
    private String examples;
    private String category;
    private String source;
    private String imageUrl;
    private String pos;
    private String tag;
    private boolean custom;
    private boolean selected;
    private float progress;
    private String icon;

    /**
     * Not a constructor parameter: it starts at 0 and changes only through setRepetitionCount.
     */
    private int repetitionCount;

    /**
     * Leaves every field null, false or 0 until setters run.
     */
    public Word2() {
    }

    /**
     * Arguments are assigned in declaration order. Examples, category, source, imageUrl, pos and
     * tag have no setters, so this constructor is the only way to set them.
     */
    public Word2(
            String word,
            String transcription,
            String translation,
            String examples,
            String category,
            String source,
            String imageUrl,
            String pos,
            String tag,
            boolean custom,
            boolean selected,
            float progress,
            String icon
    ) {
        this.word = word;
        this.transcription = transcription;
        this.translation = translation;
        this.examples = examples;
        this.category = category;
        this.source = source;
        this.imageUrl = imageUrl;
        this.pos = pos;
        this.tag = tag;
        this.custom = custom;
        this.selected = selected;
        this.progress = progress;
        this.icon = icon;
        this.repetitionCount = 0;
    }

    /**
     * Builds a new fixed-size list on every call, so callers cannot add to or remove from it.
     */
    public static List<String> frequencyLists() {
        return Arrays.asList("top100", "top1000", "top2000", "top3000", "top4000");
    }

    /**
     * Exact, case-sensitive match: "top1000" is true, "Top1000" and "top500" are false, and null
     * is false because the list holds no nulls.
     */
    public static boolean isFrequencyList(String category) {
        return frequencyLists().contains(category);
    }

    public String getIcon() {
        return icon;
    }

    public String getWord() {
        return word;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTranslation() {
        return translation;
    }

    public String getPos() { return pos; }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSource() {
        return source;
    }

    public String getTranscription() {
        return transcription;
    }

    public String getCategory() {
        return category;
    }

    public String getExamples() {
        return examples;
    }

    public String getTag() {
        return tag;
    }

    public float getProgress() {
        return progress;
    }

    public int getRepetitionCount() {
        return repetitionCount;
    }


    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRepetitionCount(int repetitionCount) {
        this.repetitionCount = repetitionCount;
    }
}
