package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of a filter option row (view_filter_checkbox_item): a check box and its label.
 */
public class FilterCheckBoxItemView extends LinearLayout {

    public FilterCheckBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
