/*
 * Holds one CATEGORY row: a text id set by the caller, names in three languages, custom and
 * selected flags, a progress fraction and an optional custom icon.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "CATEGORY".
 */
public class Category {

    /**
     * Primary key; CategoryDao binds it without a null check and never replaces it after insert.
     */
    private String id;
    private String nameRus;
    private String nameEng;
    private String nameTur;
    private boolean isCustom;
    /**
     * Toggled by CategoriesFragment's check boxes, which write the whole row back.
     */
    private boolean isSelected;
    /**
     * A fraction that CategoriesFragment shows as a percent, so 0.5 appears as 50.
     */
    private float progress;
    private String customIcon;

    /**
     * Leaves both flags false and progress at 0.
     */
    public Category() {
    }

    /**
     * Argument order matches the column order CategoryDao reads.
     */
    public Category(String id, String nameRus, String nameEng, String nameTur, boolean isCustom, boolean isSelected, float progress, String customIcon) {
        this.id = id;
        this.nameRus = nameRus;
        this.nameEng = nameEng;
        this.nameTur = nameTur;
        this.isCustom = isCustom;
        this.isSelected = isSelected;
        this.progress = progress;
        this.customIcon = customIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNameRus() {
        return nameRus;
    }

    public void setNameRus(String nameRus) {
        this.nameRus = nameRus;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public String getNameTur() {
        return nameTur;
    }

    public void setNameTur(String nameTur) {
        this.nameTur = nameTur;
    }

    public boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public void setCustomIcon(String customIcon) {
        this.customIcon = customIcon;
    }

}
