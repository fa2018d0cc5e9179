package ru.prideren.englishwords.mvp;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ru.prideren.englishwords.App;
import ru.prideren.englishwords.di.AppComponent;

/**
 * Base of the app's screens: each sets its Toolbar as the action bar, whose up arrow, when
 * shouldShowBackButton allows it, closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected boolean shouldShowBackButton() {
        return false;
    }

    protected AppComponent getAppComponent() {
        return ((App) getApplication()).getAppComponent();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(shouldShowBackButton());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
