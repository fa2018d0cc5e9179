/*
 * Robolectric tests that drive the review screen only through its views and the database. The
 * first test checks the category rows and their word counts, the choice of which language shows
 * first, and that starting with nothing ticked keeps the word list hidden. It then starts a review
 * of two ticked categories and runs each action on one word: copy, speech, remember, status
 * change, a new category, and an edit in EditWordActivity whose result refreshes the row. The
 * second test empties the word table and expects the empty-state view. The helpers run queued
 * main-looper work, read a row's text and click an item of the latest dialog.
 */
package ru.prideren.englishwords.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import app.data.DatabaseHolder;
import ru.prideren.data.entities.db.WordDao;
import ru.prideren.data.entities.db.WordCategoryDao;
import ru.prideren.englishwords.addword.EditWordActivity;
import ru.prideren.words_de_ru.R;

@RunWith(RobolectricTestRunner.class)
public class ReviewWordsActivityTest {
    /**
     * This is the application context, shared by the clipboard lookup and the DatabaseHolder
     * instances that read back what the screen wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void reviewsTheChosenCategoriesAndActsOnAWord() {
        ReviewWordsActivity activity = Robolectric.buildActivity(ReviewWordsActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.review_categories_categories);
        // The lists are filled by work queued on the main looper, so each check after a build or a
        // click first runs idle().
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.review_content).getVisibility());
        assertEquals("Животные (2)", text(categories, 0, 0));
        assertEquals("Еда (3)", text(categories, 1, 0));
        // The number in brackets is the word count. The third row is the entry for words that
        // belong to no category.
        assertEquals("Without category (1)", text(categories, 2, 0));

        activity.findViewById(R.id.review_first_language_selection).performClick();
        idle();
        // Item 1 of the language dialog is picked. The selection view's second child then shows
        // "Немецкий", and the German word becomes the first text of each row.
        clickItem(ShadowDialog.getLatestDialog(), 1);
        assertEquals("Немецкий", ((TextView) ((ViewGroup) activity.findViewById(R.id.review_first_language_selection)).getChildAt(1)).getText());

        RecyclerView words = activity.findViewById(R.id.review_words_list);
        activity.findViewById(R.id.review_words_btn_start).performClick();
        // With no category ticked, Start leaves the word list hidden.
        assertEquals(View.GONE, words.getVisibility());

        categories.getChildAt(0).performClick();
        categories.getChildAt(1).performClick();
        activity.findViewById(R.id.review_words_btn_start).performClick();
        idle();
        assertEquals(View.VISIBLE, words.getVisibility());
        assertEquals("Review words", activity.getSupportActionBar().getTitle());
        // The texts go into a set because the row order is not asserted. Together with the child
        // count of 4, this also shows that no word is listed twice.
        Set<CharSequence> shown = new HashSet<>();
        for (int i = 0; i < words.getChildCount(); i++) {
            shown.add(text(words, i, R.id.review_word_first));
        }
        assertEquals(Set.of("der Hund", "die Katze", "das Brot", "der Apfel"), shown);
        assertEquals(4, words.getChildCount());

        View row = words.getChildAt(0);
        String german = text(words, 0, R.id.review_word_first);
        String translation = text(words, 0, R.id.review_word_second);
        row.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long click copies the row as "first - second", joined by " - ", and shows a toast.
        assertEquals(german + " - " + translation, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.review_word_speak).performClick();
        // The speak button passes the first-language text to TextToSpeech, and the shadow records
        // it as the last spoken text.
        assertEquals(german, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        DatabaseHolder holder = new DatabaseHolder(context);
        // The row's word is looked up by its German text, so the later checks read that word's
        // database row by id.
        long id = holder.getWordDao().queryBuilder().where(WordDao.Properties.Word.eq(german)).unique().getId();
        row.findViewById(R.id.review_word_remember).performClick();
        // Remember sets status 3 and writes one log row.
        assertEquals(3, holder.getWordDao().load(id).getStatus());
        assertEquals(1, holder.getLogDao().count());

        row.performClick();
        // A plain click on the row opens an action list. Item 0 sets the status back to 2 and
        // shows a toast.
        clickItem(ShadowDialog.getLatestDialog(), 0);
        assertEquals(2, holder.getWordDao().load(id).getStatus());
        assertEquals("The word is in progress", ShadowToast.getTextOfLatestToast());

        row.performClick();
        // Item 4 of the same list links the word to the "family" category, so exactly one such
        // WordCategory row must exist.
        clickItem(ShadowDialog.getLatestDialog(), 4);
        assertEquals(1, holder.getWordCategoryDao().queryBuilder().where(WordCategoryDao.Properties.WordId.eq(id),
                WordCategoryDao.Properties.CategoryId.eq("family")).count());

        row.performClick();
        clickItem(ShadowDialog.getLatestDialog(), 1);
        // Item 1 starts the editor for a result. Its intent is replayed into a real
        // EditWordActivity, which saves the new translation and finishes with RESULT_OK. That
        // result is then handed back to the review screen, which must redraw the row.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<EditWordActivity> editor = Robolectric.buildActivity(EditWordActivity.class, edit).setup();
        ((EditText) editor.get().findViewById(R.id.edit_word_translation)).setText("новое");
        editor.get().findViewById(R.id.edit_word_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor.get()).getResultCode());
        assertTrue(editor.get().isFinishing());
        assertEquals("новое", holder.getWordDao().load(id).getRus());
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        idle();
        assertEquals("новое", text(words, 0, R.id.review_word_second));
    }

    @Test
    public void withoutWordsThereIsNothingToReview() {
        DatabaseHolder holder = new DatabaseHolder(context);
        // All words are deleted before the activity is built, so the screen finds nothing to
        // review when it is created.
        holder.getWordDao().deleteAll();
        holder.close();

        ReviewWordsActivity activity = Robolectric.buildActivity(ReviewWordsActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.review_nothing_to_review).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.review_content).getVisibility());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A viewId of 0 means the row itself is the TextView, as in the category list. Any other id is
     * looked up inside the row.
     */
    private static String text(RecyclerView list, int position, int viewId) {
        View row = list.getChildAt(position);
        return ((TextView) (viewId == 0 ? row : row.findViewById(viewId))).getText().toString();
    }

    private static void clickItem(Dialog dialog, int position) {
        assertNotNull(dialog);
        ListView items = ((AlertDialog) dialog).getListView();
        // The click uses the adapter's view for the position and passes the position as the id
        // too. Running idle() afterwards lets the handler's posted work finish before the caller
        // asserts.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }
}
