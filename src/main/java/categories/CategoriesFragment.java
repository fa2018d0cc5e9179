/*
 * Shows every stored category as a row, built once in onCreateView. The fragment injects its
 * settings and database holder, reads the native language and loads all categories through
 * CategoryDao. It inflates one row per category, holding the localized name, a progress percentage
 * and a check box. The selectable argument, set through newInstance, decides whether the check
 * boxes can be changed. Each change updates the category object and writes its whole row back at
 * once.
 */
package categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.data.DatabaseHolder;
import common.core.data.settings.LanguageSettings;
import common.core.data.settings.SettingsStore;
import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.CategoryDao;
import ru.prideren.englishwords.App;
import ru.prideren.words_de_ru.R;

/**
 * The vocabulary categories, each with its name in the native language and its progress. When
 * selectable, each row's check box saves the category's selection at once.
 */
public class CategoriesFragment extends Fragment {
    private static final String ARG_SELECTABLE = "selectable";

    @Inject
    DatabaseHolder databaseHolder;
    @Inject
    SettingsStore settingsStore;

    /**
     * Puts the selectable flag in the arguments that onCreateView reads with requireArguments; a
     * fragment made with the plain constructor has no arguments and throws there.
     */
    public static CategoriesFragment newInstance(boolean selectable) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SELECTABLE, selectable);
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        LinearLayout list = view.findViewById(R.id.categories_list);
        boolean selectable = requireArguments().getBoolean(ARG_SELECTABLE);
        ((App) requireContext().getApplicationContext()).getAppComponent().inject(this);
        LanguageSettings languageSettings = settingsStore.getLanguage();
        CategoryDao categoryDao = databaseHolder.getCategoryDao();

        for (Category category : categoryDao.loadAll()) {
            // Progress is the stored fraction as a whole percent: 0.375 becomes Math.round(37.5),
            // so 38 goes into the string.
            View row = inflater.inflate(R.layout.item_category, list, false);
            ((TextView) row.findViewById(R.id.category_name)).setText(languageSettings.getCategoryName(category));
            ((TextView) row.findViewById(R.id.category_progress)).setText(
                    getString(R.string.category_progress, Math.round(category.getProgress() * 100)));
            CheckBox checkBox = row.findViewById(R.id.category_selected);
            // Set before the listener is attached, so filling in the stored state does not trigger
            // a database write.
            checkBox.setChecked(category.getIsSelected());
            checkBox.setEnabled(selectable);
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                category.setIsSelected(checked);
                categoryDao.update(category);
            });
            list.addView(row);
        }
        return view;
    }
}
