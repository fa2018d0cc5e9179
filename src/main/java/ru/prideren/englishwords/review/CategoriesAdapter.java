/*
 * Shows review categories as check boxes. setCategories supplies the category/word-count pairs and
 * the uncategorized count, each bind draws one row and wires its box to selectedCategories, and
 * getSelectedCategories returns the ticked ids. The selection lives only in the adapter, survives
 * setCategories and rebinding, and is never cleared here.
 */
package ru.prideren.englishwords.review;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import common.core.data.settings.LanguageSettings;
import ru.prideren.data.entities.db.Category;
import ru.prideren.words_de_ru.R;

/**
 * The categories to review, each with its word count, and one more row for the words in no
 * category.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    private final LanguageSettings languageSettings;
    /**
     * Keeps ids in tick order with no duplicates, so ticking the same row twice stores its id
     * once.
     */
    private final Set<String> selectedCategories = new LinkedHashSet<>();
    private List<Pair<Category, Integer>> categories = new ArrayList<>();
    private int wordsWithoutCategoryCount;

    public CategoriesAdapter(LanguageSettings languageSettings) {
        this.languageSettings = languageSettings;
    }

    /**
     * The list is kept as given, not copied; ids ticked earlier stay selected even if the new list
     * lacks them.
     */
    public void setCategories(List<Pair<Category, Integer>> categories, int wordsWithoutCategoryCount) {
        this.categories = categories;
        this.wordsWithoutCategoryCount = wordsWithoutCategoryCount;
        notifyDataSetChanged();
    }

    /**
     * Ids of the ticked categories; ReviewWordsPresenter.WITHOUT_CATEGORY for the words in none.
     */
    public List<String> getSelectedCategories() {
        return new ArrayList<>(selectedCategories);
    }

    @Override
    public int getItemCount() {
        // The extra row appears only when some words have no category. Three categories and five
        // such words give four rows, with position 3 the extra one; with zero such words there are
        // three rows.
        return categories.size() + (wordsWithoutCategoryCount > 0 ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String id;
        String name;
        int count;
        if (position < categories.size()) {
            Category category = categories.get(position).first;
            id = category.getId();
            name = languageSettings.getCategoryName(category);
            count = categories.get(position).second;
        } else {
            id = ReviewWordsPresenter.WITHOUT_CATEGORY;
            name = holder.checkBox.getContext().getString(R.string.review_words_without_category);
            count = wordsWithoutCategoryCount;
        }
        // Removing the old listener first keeps setChecked below from firing a recycled row's
        // listener, which would add or remove the previous row's id.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(holder.checkBox.getContext().getString(R.string.review_category_row, name, count));
        holder.checkBox.setChecked(selectedCategories.contains(id));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedCategories.add(id);
            } else {
                selectedCategories.remove(id);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
