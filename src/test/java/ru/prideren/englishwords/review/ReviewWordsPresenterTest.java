/*
 * Tests ReviewWordsPresenter against the real database through DatabaseHolder. The view is a
 * dynamic proxy that records, under each method name, the arguments of its last call, so each test
 * reads what the presenter asked the view to show from the shown map. The tests cover category
 * counts that skip links to missing words, a review of words in no category, an update to the
 * category a word already has, and the log written when a word is remembered.
 */
package ru.prideren.englishwords.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.DatabaseHolder;
import common.core.data.settings.review.WordLanguage;
import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.Log;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordCategory;
import ru.prideren.data.entities.db.WordCategoryDao;

@RunWith(RobolectricTestRunner.class)
public class ReviewWordsPresenterTest {
    private final DatabaseHolder holder = new DatabaseHolder(RuntimeEnvironment.getApplication());
    private final ReviewWordsPresenter presenter = new ReviewWordsPresenter(holder);
    /** The last arguments of each view method called. */
    private final Map<String, Object[]> shown = new HashMap<>();

    @Before
    public void attachView() {
        // Every call on the view, whatever its name, only stores its arguments and overwrites an
        // earlier call to the same method.
        presenter.attachView((ReviewWordsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReviewWordsView.class}, (proxy, method, args) -> shown.put(method.getName(), args)));
    }

    @Test
    public void countsOnlyExistingWordsAndReviewsTheWordsInNoCategory() {
        // One link points to word 99, which the test expects to be absent, and one adds word 5 to
        // "food". Word 4 is then deleted, so the presenter must count only links whose word still
        // exists, giving "food" a count of 3.
        holder.getWordCategoryDao().insert(new WordCategory(null, 99L, "family"));
        holder.getWordCategoryDao().insert(new WordCategory(null, 5L, "food"));
        holder.getWordDao().deleteByKey(4L);

        presenter.loadCategories();
        @SuppressWarnings("unchecked")
        List<Pair<Category, Integer>> categories = (List<Pair<Category, Integer>>) shown.get("showCategories")[0];
        assertEquals(2, categories.size());
        assertEquals("food", categories.get(1).first.getId());
        assertEquals(Integer.valueOf(3), categories.get(1).second);
        assertEquals(0, shown.get("showCategories")[1]);

        holder.getWordCategoryDao().deleteAll();
        // With every link removed, each remaining word is in no category, so a review of
        // WITHOUT_CATEGORY returns all four words and passes on the language it was given.
        presenter.startReview(List.of(ReviewWordsPresenter.WITHOUT_CATEGORY), WordLanguage.FOREIGN);
        assertEquals(4, ((List<?>) shown.get("showReviewWords")[0]).size());
        assertEquals(WordLanguage.FOREIGN, shown.get("showReviewWords")[1]);
    }

    @Test
    public void puttingAWordIntoItsOwnCategoryAddsNoRow() {
        Word word = holder.getWordDao().load(1L);
        // The test expects word 1 to be linked to "food" already. Moving it to the same category
        // must leave exactly one link, not add a second.
        presenter.updateWordCategory(word, holder.getCategoryDao().load("food"));

        assertEquals(1, holder.getWordCategoryDao().queryBuilder()
                .where(WordCategoryDao.Properties.WordId.eq(1L), WordCategoryDao.Properties.CategoryId.eq("food")).count());
    }

    @Test
    public void rememberingLogsTheWordAsLearned() {
        Word word = holder.getWordDao().load(2L);
        presenter.rememberWord(word);
        // Each call is saved, so two calls give a countRepeated of 2 and two log rows. The later
        // log row carries the word's last-displayed timestamp, a repetition of 0 and status 3.
        presenter.rememberWord(word);

        Word saved = holder.getWordDao().load(2L);
        assertEquals(2, saved.getCountRepeated());
        List<Log> logs = holder.getLogDao().loadAll();
        assertEquals(2, logs.size());
        Log log = logs.get(1);
        assertEquals(saved.getTsLastDisplayed(), log.getTimestamp());
        assertEquals(Long.valueOf(2), log.getWordId());
        assertEquals(0, log.getRepetition());
        assertEquals(3, log.getStatus());
        assertFalse(log.getIsDeleted());
    }
}
