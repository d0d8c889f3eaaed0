/*
 * Text view that forces a bold style in every constructor; the null typeface makes the bold style
 * apply to the default font family.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(null, Typeface.BOLD);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(null, Typeface.BOLD);
    }

    public BoldTextView(Context context) {
        super(context);
        setTypeface(null, Typeface.BOLD);
    }
}
