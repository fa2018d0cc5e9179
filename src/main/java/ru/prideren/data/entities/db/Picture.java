/*
 * Holds one PICTURE row: a nullable id, two source strings, the raw image bytes and a custom flag.
 * PictureDao fills it from cursors and, after an insert, writes the new row id back through setId.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "PICTURE".
 */
public class Picture {

    private Long id;
    private String source;
    private String sourceId;
    /**
     * The array is stored and returned by reference, so changing it through getContent changes the
     * entity without any setter.
     */
    private byte[] content;
    private boolean isCustom;

    public Picture() {
    }

    public Picture(Long id, String source, String sourceId, byte[] content, boolean isCustom) {
        this.id = id;
        this.source = source;
        this.sourceId = sourceId;
        this.content = content;
        this.isCustom = isCustom;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

}
