/*
 * Holds one LOG row: a Long id set from the insert's row id, a nullable timestamp and word id, int
 * repetition and status values, and a deleted flag.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "LOG".
 */
public class Log {

    private Long id;
    private Long timestamp;
    /**
     * A plain nullable numeric column; LogDao loads no Word through it.
     */
    private Long wordId;
    /**
     * These three primitive fields cannot hold null; the no-arg constructor leaves them at 0 and
     * false.
     */
    private int repetition;
    private int status;
    /**
     * Stored as 1 or 0 by LogDao; setting it changes only this column, and the row stays in the
     * table.
     */
    private boolean isDeleted;

    public Log() {
    }

    public Log(Long id, Long timestamp, Long wordId, int repetition, int status, boolean isDeleted) {
        this.id = id;
        this.timestamp = timestamp;
        this.wordId = wordId;
        this.repetition = repetition;
        this.status = status;
        this.isDeleted = isDeleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getWordId() {
        return wordId;
    }

    public void setWordId(Long wordId) {
        this.wordId = wordId;
    }

    public int getRepetition() {
        return repetition;
    }

    public void setRepetition(int repetition) {
        this.repetition = repetition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

}
