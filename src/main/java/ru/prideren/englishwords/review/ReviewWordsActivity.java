/*
 * Runs a word review screen in two phases. First a settings block lets the user pick categories
 * and which language's word is shown first. Once the presenter delivers words, a shuffled list
 * replaces that block. User actions are forwarded to the presenter, which answers through the view
 * callbacks showCategories, showReviewWords, showWordActions and onStateChanged. Editing a word
 * opens another activity with request code 1 and keeps the word in editedWord so the result can be
 * applied on return. Speech playback follows the activity's pause and resume.
 */
package ru.prideren.englishwords.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import common.core.data.language.names.LanguageNames;
import common.core.data.settings.review.WordLanguage;
import common.core.data.settings.SettingsStore;

import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.Word;
import ru.prideren.englishwords.addword.EditWordActivity;
import ru.prideren.englishwords.mvp.BaseMvpActivity;
import ru.prideren.englishwords.settings.SelectionDialog;
import ru.prideren.englishwords.settings.SelectionView;
import ru.prideren.englishwords.util.ReviewStateView;
import ru.prideren.englishwords.util.Toaster;
import ru.prideren.englishwords.util.WordSpeaker;
import ru.prideren.englishwords.widget.ItemDividerDecoration;
import ru.prideren.englishwords.word.WordActionsDialog;
import ru.prideren.words_de_ru.R;

public class ReviewWordsActivity extends BaseMvpActivity<ReviewWordsView, ReviewWordsPresenter> implements ReviewWordsView,
        WordsAdapter.Listener, SelectionDialog.Listener {
    @Inject
    WordSpeaker wordSpeaker;
    @Inject
    SettingsStore settingsStore;

    /**
     * Index into languageNames, starting at the first entry; when a review starts, 0 maps to
     * WordLanguage.NATIVE and any other index to WordLanguage.FOREIGN, so picking index 1 reviews
     * with FOREIGN.
     */
    private int firstLanguagePosition = 0;
    private CategoriesAdapter categoriesAdapter;
    private RecyclerView wordsList;
    private WordsAdapter wordsAdapter;
    private SelectionView firstLanguageSelection;
    private List<String> languageNames;
    private LinearLayout settingsBlock;
    private ReviewStateView stateView;
    /**
     * Holds the word passed to the edit activity until its result comes back; each new edit
     * overwrites it.
     */
    private Word editedWord;

    public static Intent createIntent(Context context) {
        return new Intent(context, ReviewWordsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so settingsStore and wordSpeaker are already set
        // when the base class's onCreate runs.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_words);
        // The list comes from the string array that belongs to the native language setting, and
        // positions in it are what firstLanguagePosition and the dialog's selection index refer
        // to.
        languageNames = Arrays.asList(getResources().getStringArray(
                LanguageNames.of(settingsStore.getLanguage().getNativeLanguage()).getArrayRes()));

        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(R.string.review_words_settings_title);
        setSupportActionBar(toolbar);
        stateView = new ReviewStateView(this, R.id.review_content,
                R.id.review_categories_progress, R.id.review_nothing_to_review);
        settingsBlock = findViewById(R.id.review_settings_block);

        firstLanguageSelection = findViewById(R.id.review_first_language_selection);
        firstLanguageSelection.setTitle(R.string.review_show_first_word_hint);
        // init values
        firstLanguageSelection.setValue(languageNames.get(firstLanguagePosition));
        // The tag passed here must equal the one checked in onSelectionChanged, otherwise the
        // chosen index is ignored.
        firstLanguageSelection.setOnClickListener(view -> showLanguageDialog(languageNames, firstLanguagePosition, "first_language_selection"));

        RecyclerView categoriesList = findViewById(R.id.review_categories_categories);

        categoriesAdapter = new CategoriesAdapter(settingsStore.getLanguage());
        categoriesList.addItemDecoration(new ItemDividerDecoration(this));
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesList.setAdapter(categoriesAdapter);

        findViewById(R.id.review_words_btn_start).setOnClickListener(v -> {
            List<String> selectedCategories = categoriesAdapter.getSelectedCategories();
            // With no category selected the button does nothing, so no empty review is started.
            if (!selectedCategories.isEmpty()) {
                presenter.startReview(selectedCategories, firstLanguagePosition == 0 ? WordLanguage.NATIVE : WordLanguage.FOREIGN);
            }
        });

        wordsList = findViewById(R.id.review_words_list);
        wordsAdapter = new WordsAdapter(this, settingsStore.getLanguage());
        wordsList.setAdapter(wordsAdapter);
        wordsList.setLayoutManager(new LinearLayoutManager(this));

        // The categories arrive through showCategories, which also makes the settings block
        // visible and hides the word list.
        presenter.loadCategories();
    }

    @Override
    protected boolean isHomeButtonShown() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1, the edit started from showWordActions, is
        // handled; the edited word is refreshed through the presenter and the whole list is
        // redrawn.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    presenter.refreshWord(editedWord);
                    wordsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // The speaker is paused before the base pause and resumed only after the base resume,
        // bracketing the time the screen is in the foreground.
        wordSpeaker.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        wordSpeaker.resume();
    }

    @Override
    public void onWordCopied(Word word, String translate) {
        Toaster.show(this, R.string.word_dialog_notification_copied, Toast.LENGTH_SHORT);
    }

    @Override
    public void onWordRemembered(Word word) {
        getPresenter().rememberWord(word);
    }

    @Override
    public void onWordClicked(Word word) {
        presenter.loadWordActions(word);
    }

    @Override
    public void onSpeakWord(Word word) {
        wordSpeaker.speak(word.getWord(), false);
    }

    @Override
    public void showWordInProgress(Word word) {
        Toaster.show(this, R.string.word_dialog_notification_in_progress, Toast.LENGTH_SHORT);
    }

    @Override
    public void onStateChanged(ReviewStateView.StateChange stateChange) {
        stateView.showState(stateChange);
    }

    @Override
    public void onSelectionChanged(SelectionDialog dialog, int which) {
        // Dialogs are told apart by their fragment tag; only the first-language dialog is handled
        // here.
        if ("first_language_selection".equals(dialog.getTag())) {
            firstLanguagePosition = which;
            firstLanguageSelection.setValue(languageNames.get(which));
        }
    }

    private void showLanguageDialog(List<String> languageNames, int position, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The dialog is added as a tagged fragment so its listener callback can identify it by
        // that tag.
        transaction.add(SelectionDialog.newInstance(languageNames, position), tag);
        transaction.commit();
    }

    @Override
    public void showReviewWords(List<Word> wordsList, WordLanguage language) {
        // The words are copied before shuffling so the caller's list keeps its order; three words,
        // for example, appear in a new random order on each call.
        List<Word> wordsCopy = new ArrayList<>(wordsList);
        Collections.shuffle(wordsCopy);
        wordsAdapter.setWords(wordsCopy, language);
        // Hides settings, shows the list and switches the title, the reverse of what
        // showCategories does.
        settingsBlock.setVisibility(View.GONE);
        this.wordsList.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle(R.string.review_words_review_title);
    }

    @Override
    public void showCategories(List<Pair<Category, Integer>> categories, int wordsWithoutCategoryCount) {
        settingsBlock.setVisibility(View.VISIBLE);
        wordsList.setVisibility(View.GONE);
        categoriesAdapter.setCategories(categories, wordsWithoutCategoryCount);
    }

    @Override
    public void onLoadError(Throwable e) {
    }

    @Override
    public void showWordActions(Word word, List<Category> categories) {
        WordActionsDialog dialog = new WordActionsDialog(this);
        // Each listener captures this word, so the presenter call acts on the word whose actions
        // were opened.
        dialog.setOnInProgressClickListener(() -> presenter.setWordInProgress(word));
        dialog.setCategories(categories, settingsStore.getLanguage(), item -> presenter.updateWordCategory(word, item));
        dialog.setOnEditClickListener(() -> {
            // The word is stored before launching, and request code 1 must match the case in
            // onActivityResult so the refresh runs on return.
            editedWord = word;
            startActivityForResult(EditWordActivity.createIntent(this, word), 1);
        });
        dialog.show(settingsStore.getLanguage());
    }
}
