package ru.prideren.englishwords.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider between the rows of a vertical list.
 */
public class ItemDividerDecoration extends DividerItemDecoration {
    public ItemDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
