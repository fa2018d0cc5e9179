/*
 * Shows a message from a string resource for the given Toast duration.
 */
package ru.prideren.englishwords.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void show(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }
}
