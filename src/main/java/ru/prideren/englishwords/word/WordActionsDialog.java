/*
 * Builds a list dialog of a word's actions and routes the picked row to the callback set for it.
 * The two fixed rows are added at construction, setCategories appends one row per category, and
 * show builds and displays the dialog from these rows. The setters must be called before show, and
 * each row that can be picked needs its callback set.
 */
package ru.prideren.englishwords.word;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import common.core.data.settings.LanguageSettings;
import ru.prideren.data.entities.db.Category;
import ru.prideren.words_de_ru.R;

/**
 * A word's actions: set it in progress, edit it, or put it into one of the categories.
 */
public class WordActionsDialog {
    public interface OnCategoryClickListener {
        void onCategoryClick(Category category);
    }

    private final Context context;
    private final List<Category> categories = new ArrayList<>();
    /**
     * Rows 0 and 1 are the fixed actions, and each row n from 2 on is categories.get(n - 2), so
     * items and categories must grow together, as setCategories does.
     */
    private final List<String> items = new ArrayList<>();
    private Runnable onInProgressClickListener;
    private Runnable onEditClickListener;
    private OnCategoryClickListener onCategoryClickListener;

    public WordActionsDialog(Context context) {
        this.context = context;
        items.add(context.getString(R.string.word_action_in_progress));
        items.add(context.getString(R.string.word_action_edit));
    }

    public void setOnInProgressClickListener(Runnable listener) {
        onInProgressClickListener = listener;
    }

    public void setOnEditClickListener(Runnable listener) {
        onEditClickListener = listener;
    }

    public void setCategories(List<Category> categories, LanguageSettings languageSettings, OnCategoryClickListener listener) {
        // Each call appends, so a second call adds its categories after the first ones in both
        // lists and keeps the offset of two intact.
        this.categories.addAll(categories);
        for (Category category : categories) {
            items.add(context.getString(R.string.word_action_category, languageSettings.getCategoryName(category)));
        }
        onCategoryClickListener = listener;
    }

    /**
     * Shows the actions, laid out in the native language's direction.
     */
    public void show(LanguageSettings languageSettings) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    if (which == 0) {
                        onInProgressClickListener.run();
                    } else if (which == 1) {
                        onEditClickListener.run();
                    } else {
                        // Example: with categories A and B, picking the fourth row (which is 3)
                        // calls back with B.
                        onCategoryClickListener.onCategoryClick(categories.get(which - 2));
                    }
                })
                .show();
        // Set after show(), because the list view exists only once the dialog has been built.
        dialog.getListView().setLayoutDirection(languageSettings.getNativeLanguage().isRtl()
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
