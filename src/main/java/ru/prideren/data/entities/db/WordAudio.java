/*
 * Links a word id to an audio id in WORD_AUDIO, with its own nullable row id. All three are boxed
 * Longs stored without checks, and WordAudioDao sets id from the row id after an insert.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "WORD_AUDIO".
 */
public class WordAudio {

    private Long id;
    private Long wordId;
    private Long audioId;

    public WordAudio() {
    }

    public WordAudio(Long id, Long wordId, Long audioId) {
        this.id = id;
        this.wordId = wordId;
        this.audioId = audioId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getWordId() {
        return wordId;
    }

    public void setWordId(Long wordId) {
        this.wordId = wordId;
    }

    public Long getAudioId() {
        return audioId;
    }

    public void setAudioId(Long audioId) {
        this.audioId = audioId;
    }

}
