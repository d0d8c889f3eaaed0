/*
 * Key-value section preset for building details: it sets the title, turns on row limiting and adds
 * an italic disclaimer as the footer.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;

public class BuildingDetailsView extends PropertyKeyValueView {

    public BuildingDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BuildingDetailsView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setTitle(getResources().getString(AppResources.ResStrings.title_building_details));
        setLimitRows(true);

        TextView footer = new TextView(context);
        // Padding is given in raw pixels, so the 16 px gap above the disclaimer does not scale
        // with screen density.
        footer.setPadding(0, 16, 0, 0);
        footer.setText(getContext().getString(AppResources.ResStrings.disclaimer));
        footer.setTypeface(null, Typeface.ITALIC);

        setFooterView(footer);
    }
}
