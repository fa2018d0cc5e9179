/*
 * Assigns a word id to a category id in WORD_CATEGORY. Unlike wordId, categoryId is a string, the
 * same type CategoriesAdapter gets from Category.getId and the one WordCategoryDao binds as text.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "WORD_CATEGORY".
 */
public class WordCategory {

    private Long id;
    private Long wordId;
    private String categoryId;

    public WordCategory() {
    }

    public WordCategory(Long id, Long wordId, String categoryId) {
        this.id = id;
        this.wordId = wordId;
        this.categoryId = categoryId;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

}
