/*
 * Derives its height from its width, so pages keep a 4:3 shape whatever height the parent offers.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager as tall as a 4:3 photo of its width.
 */
public class AspectRatioViewPager extends ViewPager {

    public AspectRatioViewPager(Context context) {
        super(context);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer maths: a width of 1080 px gives 1080 * 3 / 4 = 810 px. EXACTLY makes the
        // parent's height spec irrelevant; a width spec whose size is 0 gives a height of 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 3 / 4, MeasureSpec.EXACTLY));
    }
}
