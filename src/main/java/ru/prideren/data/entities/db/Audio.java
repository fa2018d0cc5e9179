/*
 * Holds one AUDIO row: a Long id, which AudioDao fills from the insert's row id, and the raw
 * content bytes.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "AUDIO".
 */
public class Audio {

    private Long id;
    private byte[] content;

    public Audio() {
    }

    public Audio(Long id, byte[] content) {
        this.id = id;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

}
