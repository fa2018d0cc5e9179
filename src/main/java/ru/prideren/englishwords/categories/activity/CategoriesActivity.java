/*
 * Hosts the categories fragment under a toolbar that shows a back button and the vocabulary title.
 */
package ru.prideren.englishwords.categories.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import ru.prideren.englishwords.mvp.BaseActivity;
import ru.prideren.words_de_ru.R;

import categories.CategoriesFragment;

public class CategoriesActivity extends BaseActivity {
    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        // The fragment is added only on a first launch; after recreation the fragment manager
        // restores it, and replacing again would rebuild it and lose its restored state.
        if (savedInstanceState == null) {
            CategoriesFragment categoriesFragment = CategoriesFragment.newInstance(true);
            getSupportFragmentManager()
                .beginTransaction().replace(R.id.fragment_container, categoriesFragment)
                .commit();
        }

        // The toolbar is set up on every creation, because the activity's own views are not kept
        // across recreation.
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(getString(R.string.btn_vocabulary));
        setSupportActionBar(toolbar);
    }
}
