package ru.prideren.englishwords.review;

import android.util.Pair;

import java.util.List;

import common.core.data.settings.review.WordLanguage;
import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.Word;
import ru.prideren.englishwords.util.ReviewStateView;

public interface ReviewWordsView {
    void onStateChanged(ReviewStateView.StateChange stateChange);

    /**
     * Each category that holds words, with its word count, and the count of words in none.
     */
    void showCategories(List<Pair<Category, Integer>> categories, int wordsWithoutCategoryCount);

    void showReviewWords(List<Word> wordsList, WordLanguage language);

    void showWordInProgress(Word word);

    void showWordActions(Word word, List<Category> categories);

    void onLoadError(Throwable e);
}
