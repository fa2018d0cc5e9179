/*
 * Carries one word row: the word and its transcription, translations and raw example text in eight
 * languages (rus, eng, tur, spa, por, ita, fra, ukr), plus status, repetition and display numbers
 * and an external source pair. The 28-argument constructor sets every persisted field in
 * declaration order, while the no-argument one leaves them null or 0. Parsed examples for Russian
 * and English sit in two transient lists that no method of this class fills.
 */
package ru.prideren.data.entities.db;

import java.util.List;

import model.Example;

/**
 * Entity mapped to table "WORD".
 */
public class Word {

    /**
     * Nullable key; EditWordActivity passes it as an intent extra, then loads and updates the word
     * by it.
     */
    private Long id;
    private String word;
    private Long region;
    private String transcription;
    /**
     * Held as a plain Long rather than an object reference; nothing in this class resolves it.
     */
    private Long pictureId;
    /**
     * One translation per language code. EditWordActivity reads and writes the native-language one
     * through Language.getWordText and setWordText rather than a fixed getter.
     */
    private String rus;
    private String eng;
    private String tur;
    private String spa;
    private String por;
    private String ita;
    private String fra;
    private String ukr;
    /**
     * Raw example text per language, stored as one string each; only the Russian and English ones
     * have parsed counterparts in the transient lists below.
     */
    private String examplesRawRus;
    private String examplesRawEng;
    private String examplesRawTur;
    private String examplesRawSpa;
    private String examplesRawPor;
    private String examplesRawIta;
    private String examplesRawFra;
    private String examplesRawUkr;
    /**
     * Boxed, so it can be null, unlike status and countRepeated, which are primitives and stay 0
     * after the no-argument constructor.
     */
    private Integer partsOfSpeech;
    private int status;
    /**
     * Boxed Longs, so null is a distinct value from 0 for anything reading them.
     */
    private Long tsLastDisplayed;
    private Long offsetToNextDisplay;
    private int countRepeated;
    /**
     * extSource and extSourceId are a pair of strings kept as given; nothing here checks that both
     * are set together.
     */
    private String extSource;
    private String extSourceId;

    /** Examples parsed by Language, kept once parsed. */
    public transient List<Example> examplesRus;
    /**
     * Like examplesRus, this is transient, so Java serialization skips it, and neither constructor
     * sets it, so it starts null.
     */
    public transient List<Example> examplesEng;

    /**
     * Leaves references null and status and countRepeated at 0, for filling through the setters.
     */
    public Word() {
    }

    /**
     * Takes every persisted field in declaration order, 28 values, without checks or copies. The
     * transient example lists are left null, so a freshly built Word has no cached parse.
     */
    public Word(Long id, String word, Long region, String transcription, Long pictureId, String rus, String eng, String tur, String spa, String por, String ita, String fra, String ukr, String examplesRawRus, String examplesRawEng, String examplesRawTur, String examplesRawSpa, String examplesRawPor, String examplesRawIta, String examplesRawFra, String examplesRawUkr, Integer partsOfSpeech, int status, Long tsLastDisplayed, Long offsetToNextDisplay, int countRepeated, String extSource, String extSourceId) {
        this.id = id;
        this.word = word;
        this.region = region;
        this.transcription = transcription;
        this.pictureId = pictureId;
        this.rus = rus;
        this.eng = eng;
        this.tur = tur;
        this.spa = spa;
        this.por = por;
        this.ita = ita;
        this.fra = fra;
        this.ukr = ukr;
        this.examplesRawRus = examplesRawRus;
        this.examplesRawEng = examplesRawEng;
        this.examplesRawTur = examplesRawTur;
        this.examplesRawSpa = examplesRawSpa;
        this.examplesRawPor = examplesRawPor;
        this.examplesRawIta = examplesRawIta;
        this.examplesRawFra = examplesRawFra;
        this.examplesRawUkr = examplesRawUkr;
        this.partsOfSpeech = partsOfSpeech;
        this.status = status;
        this.tsLastDisplayed = tsLastDisplayed;
        this.offsetToNextDisplay = offsetToNextDisplay;
        this.countRepeated = countRepeated;
        this.extSource = extSource;
        this.extSourceId = extSourceId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Long getRegion() {
        return region;
    }

    public void setRegion(Long region) {
        this.region = region;
    }

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public Long getPictureId() {
        return pictureId;
    }

    public void setPictureId(Long pictureId) {
        this.pictureId = pictureId;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Plain assignment; a changed translation reaches the database only when the Word is written
     * back, as EditWordActivity does with update.
     */
    public void setRus(String rus) {
        this.rus = rus;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getTur() {
        return tur;
    }

    public void setTur(String tur) {
        this.tur = tur;
    }

    public String getSpa() {
        return spa;
    }

    public void setSpa(String spa) {
        this.spa = spa;
    }

    public String getPor() {
        return por;
    }

    public void setPor(String por) {
        this.por = por;
    }

    public String getIta() {
        return ita;
    }

    public void setIta(String ita) {
        this.ita = ita;
    }

    public String getFra() {
        return fra;
    }

    public void setFra(String fra) {
        this.fra = fra;
    }

    public String getUkr() {
        return ukr;
    }

    public void setUkr(String ukr) {
        this.ukr = ukr;
    }

    public String getExamplesRawRus() {
        return examplesRawRus;
    }

    /**
     * New raw text leaves examplesRus and examplesEng as they are, so a list parsed earlier keeps
     * the old examples until something clears it.
     */
    public void setExamplesRawRus(String examplesRawRus) {
        this.examplesRawRus = examplesRawRus;
    }

    public String getExamplesRawEng() {
        return examplesRawEng;
    }

    public void setExamplesRawEng(String examplesRawEng) {
        this.examplesRawEng = examplesRawEng;
    }

    public String getExamplesRawTur() {
        return examplesRawTur;
    }

    public void setExamplesRawTur(String examplesRawTur) {
        this.examplesRawTur = examplesRawTur;
    }

    public String getExamplesRawSpa() {
        return examplesRawSpa;
    }

    public void setExamplesRawSpa(String examplesRawSpa) {
        this.examplesRawSpa = examplesRawSpa;
    }

    public String getExamplesRawPor() {
        return examplesRawPor;
    }

    public void setExamplesRawPor(String examplesRawPor) {
        this.examplesRawPor = examplesRawPor;
    }

    public String getExamplesRawIta() {
        return examplesRawIta;
    }

    public void setExamplesRawIta(String examplesRawIta) {
        this.examplesRawIta = examplesRawIta;
    }

    public String getExamplesRawFra() {
        return examplesRawFra;
    }

    public void setExamplesRawFra(String examplesRawFra) {
        this.examplesRawFra = examplesRawFra;
    }

    public String getExamplesRawUkr() {
        return examplesRawUkr;
    }

    public void setExamplesRawUkr(String examplesRawUkr) {
        this.examplesRawUkr = examplesRawUkr;
    }

    public Integer getPartsOfSpeech() {
        return partsOfSpeech;
    }

    public void setPartsOfSpeech(Integer partsOfSpeech) {
        this.partsOfSpeech = partsOfSpeech;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No range check; any int is accepted.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Long getTsLastDisplayed() {
        return tsLastDisplayed;
    }

    /**
     * Takes a Long as given; the class does not relate it to offsetToNextDisplay.
     */
    public void setTsLastDisplayed(Long tsLastDisplayed) {
        this.tsLastDisplayed = tsLastDisplayed;
    }

    public Long getOffsetToNextDisplay() {
        return offsetToNextDisplay;
    }

    public void setOffsetToNextDisplay(Long offsetToNextDisplay) {
        this.offsetToNextDisplay = offsetToNextDisplay;
    }

    public int getCountRepeated() {
        return countRepeated;
    }

    public void setCountRepeated(int countRepeated) {
        this.countRepeated = countRepeated;
    }

    public String getExtSource() {
        return extSource;
    }

    public void setExtSource(String extSource) {
        this.extSource = extSource;
    }

    public String getExtSourceId() {
        return extSourceId;
    }

    public void setExtSourceId(String extSourceId) {
        this.extSourceId = extSourceId;
    }

}
