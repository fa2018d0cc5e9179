/*
 * Binds a list of Word rows to item_review_word views and turns taps on them into calls to the
 * Listener, leaving any database work to whoever implements it. setWords replaces the list and the
 * order of the two texts, then redraws every row. onBindViewHolder fills each recycled ViewHolder
 * and rebinds its handlers to that row's word. The translation always comes from the native
 * language setting, whichever text is shown first.
 */
package ru.prideren.englishwords.review;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.core.data.settings.LanguageSettings;
import common.core.data.settings.review.WordLanguage;
import ru.prideren.data.entities.db.Word;
import ru.prideren.words_de_ru.R;

/**
 * The reviewed words: each in the first language with the other below it. A long press copies
 * the word and its translation; a click asks for the word's actions.
 */
public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.ViewHolder> {
    public interface Listener {
        void onWordCopied(Word word, String translate);

        void onWordRemembered(Word word);

        void onSpeakWord(Word word);

        void onWordClicked(Word word);
    }

    private final Listener listener;
    private final LanguageSettings languageSettings;
    /**
     * Empty until setWords runs; the adapter holds the caller's list itself, not a copy, so it
     * shows whatever that list holds at the next redraw.
     */
    private List<Word> words = new ArrayList<>();
    private WordLanguage firstLanguage = WordLanguage.NATIVE;

    public WordsAdapter(Listener listener, LanguageSettings languageSettings) {
        this.listener = listener;
        this.languageSettings = languageSettings;
    }

    public void setWords(List<Word> words, WordLanguage firstLanguage) {
        this.words = words;
        this.firstLanguage = firstLanguage;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review_word, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Word word = words.get(position);
        // With NATIVE first, a word "der Hund" whose native text is "dog" shows "dog" above and
        // "der Hund" below; any other language value puts "der Hund" on top.
        String translation = languageSettings.getNativeLanguage().getWordText(word);
        boolean nativeFirst = firstLanguage == WordLanguage.NATIVE;
        holder.first.setText(nativeFirst ? translation : word.getWord());
        holder.second.setText(nativeFirst ? word.getWord() : translation);
        // Handlers are set on every bind because a recycled holder would otherwise keep the
        // handlers of the word it showed before.
        holder.speak.setOnClickListener(v -> listener.onSpeakWord(word));
        holder.remember.setOnClickListener(v -> listener.onWordRemembered(word));
        holder.itemView.setOnClickListener(v -> listener.onWordClicked(word));
        holder.itemView.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled with the word and holds "word - translation", such as "der Hund
            // - dog"; returning true marks the long press as handled, so it does not also count as
            // a click.
            clipboard.setPrimaryClip(ClipData.newPlainText(word.getWord(), word.getWord() + " - " + translation));
            listener.onWordCopied(word, translation);
            return true;
        });
    }

    /**
     * Looks up the row's four views once, when the holder is created, so binding only sets texts
     * and handlers.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView first;
        final TextView second;
        final View speak;
        final View remember;

        ViewHolder(View view) {
            super(view);
            first = view.findViewById(R.id.review_word_first);
            second = view.findViewById(R.id.review_word_second);
            speak = view.findViewById(R.id.review_word_speak);
            remember = view.findViewById(R.id.review_word_remember);
        }
    }
}
