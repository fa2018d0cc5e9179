/*
 * Robolectric tests of the categories screen. They check that the manifest makes it the launcher
 * activity and that it fills its list from the database as found before any change by the test.
 * They also check that a tick on a row is written through DatabaseHolder, that names follow the
 * native_language setting, and that the Up arrow finishes the activity.
 */
package ru.prideren.englishwords.categories.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.data.DatabaseHolder;
import ru.prideren.words_de_ru.R;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void launcherListsTheCategoriesAndSavesATick() {
        // The intent is limited to this app's package, so the resolved activity is the one this
        // manifest declares for the launcher and not one from another installed app.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(CategoriesActivity.class.getName(), launcher.activityInfo.name);

        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();

        assertEquals("Vocabulary", ((Toolbar) activity.findViewById(R.id.common_toolbar)).getTitle());
        ViewGroup list = activity.findViewById(R.id.categories_list);
        // Three rows and a 50% progress on the first one come from the rows the database already
        // holds, since this test inserts nothing.
        assertEquals(3, list.getChildCount());
        assertEquals("Животные", ((TextView) list.getChildAt(0).findViewById(R.id.category_name)).getText());
        assertEquals("50%", ((TextView) list.getChildAt(0).findViewById(R.id.category_progress)).getText());

        ((CheckBox) list.getChildAt(0).findViewById(R.id.category_selected)).performClick();
        // The category is read back through a new DatabaseHolder, so the check passes only if the
        // click wrote the tick to the database, not just to the checkbox.
        assertTrue(new DatabaseHolder(activity).getCategoryDao().load("animals_basic").getIsSelected());
    }

    @Test
    public void englishNamesAndTheUpArrowClosesTheScreen() {
        DatabaseHolder holder = new DatabaseHolder(RuntimeEnvironment.getApplication());
        // The setting is changed with raw SQL and the holder closed before the activity is built,
        // so the activity reads "ENG" when it is created and shows English names.
        holder.getSession().getDatabase().execSQL("UPDATE SETTINGS SET VALUE = ? WHERE NAME = ?", new Object[]{"ENG", "native_language"});
        holder.close();

        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.categories_list);
        assertEquals("Animals", ((TextView) list.getChildAt(0).findViewById(R.id.category_name)).getText());

        // The Up arrow has to be enabled in the action bar's display options. A RoboMenuItem with
        // android.R.id.home then imitates tapping it.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        MenuItem up = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(up);
        assertTrue(activity.isFinishing());
    }
}
