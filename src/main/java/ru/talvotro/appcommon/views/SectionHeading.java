/*
 * Bold text used as a section heading. Every constructor applies the same full-width layout, fixed
 * height from resources, heading colour, standard text size, vertical centring and transparent
 * background.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.talvotro.appcommon.AppResources;

public class SectionHeading extends BoldTextView {

    public SectionHeading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SectionHeading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SectionHeading(Context context) {
        super(context);
        init();
    }

    private void init() {
        // LinearLayout params are set, with the height taken in pixels from the section header
        // dimension.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(AppResources.dimen.section_header_height));
        setLayoutParams(layoutParams);
        setTextColor(ContextCompat.getColor(getContext(), AppResources.color.heading_text));
        // The dimension is already in pixels, so the unit is PX to avoid scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppResources.dimen.standard_text_size));
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x00000000);
    }
}
