/*
 * Stacks two text views vertically, built in code when the view is inflated from XML; setTitle
 * fills the first from a string resource and setValue fills the second with plain text.
 */
package ru.prideren.englishwords.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A setting's title with its chosen value below.
 */
public class SelectionView extends LinearLayout {
    private final TextView title;
    private final TextView value;

    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        value = new TextView(context);
        addView(title);
        addView(value);
    }

    public void setTitle(int titleRes) {
        title.setText(titleRes);
    }

    public void setValue(String text) {
        value.setText(text);
    }
}
