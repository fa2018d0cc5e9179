/*
 * Drives the review screen from the word database. It counts words per category for the category
 * picker, gathers the words of the picked categories for review, and writes a word's status, log
 * entry and category links. Every method reads or writes through DatabaseHolder's DAOs and reports
 * back through the attached ReviewWordsView, so a view must be attached before any of them runs.
 * loadCategories and startReview share wordIdsByCategory, which groups word ids by category and
 * files words with no link under WITHOUT_CATEGORY.
 */
package ru.prideren.englishwords.review;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import app.data.DatabaseHolder;
import common.core.data.settings.review.WordLanguage;
import presenter.BasePresenter;
import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.Log;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordCategory;
import ru.prideren.data.entities.db.WordCategoryDao;
import ru.prideren.englishwords.util.ReviewStateView.StateChange;

public class ReviewWordsPresenter extends BasePresenter<ReviewWordsView> {
    /**
     * The id that stands for the words in no category.
     */
    public static final String WITHOUT_CATEGORY = "";
    /**
     * Status values written through Word.setStatus; rememberWord also records STATUS_LEARNED in
     * its log entry.
     */
    static final int STATUS_IN_PROGRESS = 2;
    static final int STATUS_LEARNED = 3;

    private final DatabaseHolder databaseHolder;

    @Inject
    public ReviewWordsPresenter(DatabaseHolder databaseHolder) {
        this.databaseHolder = databaseHolder;
    }

    /**
     * Moves the view to LOADING first. It then goes to NOTHING_TO_REVIEW when the word table is
     * empty, or to CONTENT after showCategories. A RuntimeException from the database goes to
     * onLoadError, and no further state is set after it.
     */
    public void loadCategories() {
        getView().onStateChanged(StateChange.LOADING);
        try {
            List<Word> words = databaseHolder.getWordDao().loadAll();
            if (words.isEmpty()) {
                getView().onStateChanged(StateChange.NOTHING_TO_REVIEW);
                return;
            }
            Map<String, Set<Long>> wordIds = wordIdsByCategory(words);
            List<Pair<Category, Integer>> categories = new ArrayList<>();
            // Categories keep the DAO's order; a category with no linked word has no map entry and
            // is left out of the list.
            for (Category category : databaseHolder.getCategoryDao().loadAll()) {
                Set<Long> ids = wordIds.get(category.getId());
                if (ids != null) {
                    categories.add(new Pair<>(category, ids.size()));
                }
            }
            // wordIdsByCategory always puts the WITHOUT_CATEGORY key, so this get never returns
            // null.
            getView().showCategories(categories, wordIds.get(WITHOUT_CATEGORY).size());
            getView().onStateChanged(StateChange.CONTENT);
        } catch (RuntimeException e) {
            getView().onLoadError(e);
        }
    }

    /**
     * Shows the words of the chosen categories, each once.
     */
    public void startReview(List<String> categoryIds, WordLanguage language) {
        // A word linked to several chosen categories joins the set once, and the review list
        // follows the order of loadAll, not of categoryIds. Passing WITHOUT_CATEGORY among the ids
        // adds the words in no category. Unlike loadCategories, a database exception here is not
        // caught.
        List<Word> words = databaseHolder.getWordDao().loadAll();
        Map<String, Set<Long>> wordIds = wordIdsByCategory(words);
        Set<Long> chosen = new HashSet<>();
        for (String categoryId : categoryIds) {
            Set<Long> ids = wordIds.get(categoryId);
            if (ids != null) {
                chosen.addAll(ids);
            }
        }
        List<Word> review = new ArrayList<>();
        for (Word word : words) {
            if (chosen.contains(word.getId())) {
                review.add(word);
            }
        }
        getView().showReviewWords(review, language);
    }

    public void loadWordActions(Word word) {
        getView().showWordActions(word, databaseHolder.getCategoryDao().loadAll());
    }

    /**
     * Re-reads a word that the edit screen saved, so the list shows its new text.
     */
    public void refreshWord(Word word) {
        databaseHolder.getWordDao().refresh(word);
    }

    /**
     * Marks the word learned, stamps it with one shared time and counts one more repetition, then
     * saves it and logs the change with that same time; the view is not told, unlike in
     * setWordInProgress.
     */
    public void rememberWord(Word word) {
        long now = System.currentTimeMillis();
        word.setStatus(STATUS_LEARNED);
        word.setTsLastDisplayed(now);
        word.setCountRepeated(word.getCountRepeated() + 1);
        databaseHolder.getWordDao().update(word);
        databaseHolder.getLogDao().insert(new Log(null, now, word.getId(), 0, STATUS_LEARNED, false));
    }

    public void setWordInProgress(Word word) {
        word.setStatus(STATUS_IN_PROGRESS);
        databaseHolder.getWordDao().update(word);
        getView().showWordInProgress(word);
    }

    public void updateWordCategory(Word word, Category category) {
        WordCategoryDao wordCategoryDao = databaseHolder.getWordCategoryDao();
        // The link is inserted only when no row yet pairs this word with this category, so picking
        // a category the word already has changes nothing.
        long count = wordCategoryDao.queryBuilder()
                .where(WordCategoryDao.Properties.WordId.eq(word.getId()),
                        WordCategoryDao.Properties.CategoryId.eq(category.getId()))
                .count();
        if (count == 0) {
            wordCategoryDao.insert(new WordCategory(null, word.getId(), category.getId()));
        }
    }

    /**
     * The ids of the given words in each category, and under WITHOUT_CATEGORY those in none.
     */
    private Map<String, Set<Long>> wordIdsByCategory(List<Word> words) {
        // Example: words 1, 2 and 3 with links (1,a), (1,b), (3,a) and (9,a) give a={1,3}, b={1}
        // and WITHOUT_CATEGORY={2}; the link for 9 is skipped because 9 is not among the words.
        Set<Long> withoutCategory = new HashSet<>();
        for (Word word : words) {
            withoutCategory.add(word.getId());
        }
        // A copy is needed because withoutCategory shrinks as links are read, while the membership
        // test must still see every given word.
        Set<Long> all = new HashSet<>(withoutCategory);
        Map<String, Set<Long>> wordIds = new HashMap<>();
        for (WordCategory wordCategory : databaseHolder.getWordCategoryDao().loadAll()) {
            if (all.contains(wordCategory.getWordId())) {
                wordIds.computeIfAbsent(wordCategory.getCategoryId(), id -> new HashSet<>()).add(wordCategory.getWordId());
                withoutCategory.remove(wordCategory.getWordId());
            }
        }
        wordIds.put(WITHOUT_CATEGORY, withoutCategory);
        return wordIds;
    }
}
