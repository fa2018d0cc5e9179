/*
 * Lets the user change a stored word. It loads the Word whose id came in the intent, shows its
 * word, transcription and native-language translation in three fields, and on Save writes them
 * back with update, sets RESULT_OK and closes. The native language from SettingsStore decides
 * which translation is shown and written.
 */
package ru.prideren.englishwords.addword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import app.data.DatabaseHolder;
import app.data.Language;
import common.core.data.settings.SettingsStore;
import ru.prideren.data.entities.db.Word;
import ru.prideren.englishwords.mvp.BaseActivity;
import ru.prideren.words_de_ru.R;

/**
 * Edits a word: the German word, its transcription and its native-language text. Saving returns
 * RESULT_OK.
 */
public class EditWordActivity extends BaseActivity {
    /**
     * Key for the word id extra; createIntent puts it and onCreate reads it with a default of 0.
     */
    private static final String EXTRA_WORD_ID = "word_id";

    @Inject
    DatabaseHolder databaseHolder;
    @Inject
    SettingsStore settingsStore;

    public static Intent createIntent(Context context, Word word) {
        return new Intent(context, EditWordActivity.class).putExtra(EXTRA_WORD_ID, word.getId());
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so databaseHolder and settingsStore are set before anything in
        // onCreate uses them.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_word);
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(R.string.edit_word_title);
        // BaseActivity's setSupportActionBar turns on the up arrow here, because
        // shouldShowBackButton returns true.
        setSupportActionBar(toolbar);

        Language language = settingsStore.getLanguage().getNativeLanguage();
        Word word = databaseHolder.getWordDao().load(getIntent().getLongExtra(EXTRA_WORD_ID, 0));
        EditText wordText = findViewById(R.id.edit_word_word);
        EditText transcription = findViewById(R.id.edit_word_transcription);
        EditText translation = findViewById(R.id.edit_word_translation);
        wordText.setText(word.getWord());
        transcription.setText(word.getTranscription());
        translation.setText(language.getWordText(word));

        findViewById(R.id.edit_word_save).setOnClickListener(v -> {
            word.setWord(wordText.getText().toString());
            word.setTranscription(transcription.getText().toString());
            language.setWordText(word, translation.getText().toString());
            // update writes by the word's existing id; empty fields are saved as empty strings,
            // not null.
            databaseHolder.getWordDao().update(word);
            setResult(RESULT_OK);
            finish();
        });
    }
}
