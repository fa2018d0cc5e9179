/*
 * Finds the activity that the package declares for the launcher intent, builds it through
 * Robolectric's full setup, and prints its class name, toolbar title and each row of the
 * categories list. It makes no assertions, so it fails only when a lookup or cast throws.
 */
package ru.prideren.englishwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.prideren.words_de_ru.R;

/**
 * Starts the app as a launcher would, under Robolectric, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The launcher activity is resolved from the manifest and not named here, so the run
        // follows whichever activity the app declares.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // setup() takes the activity through creation, start and resume, so its layout and list
        // rows exist when they are read below.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(context, launcher.activityInfo.name)).setup().get();

        System.out.println("Screen: " + launcher.activityInfo.name);
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.common_toolbar)).getTitle());
        ViewGroup list = activity.findViewById(R.id.categories_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row prints as "[x] " or "[ ] " for its checkbox, then the category name and its
            // progress text.
            System.out.println((((CheckBox) row.findViewById(R.id.category_selected)).isChecked() ? "[x] " : "[ ] ")
                    + ((TextView) row.findViewById(R.id.category_name)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.category_progress)).getText());
        }
    }
}
