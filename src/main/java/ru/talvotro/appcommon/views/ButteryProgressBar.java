package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The thin bar under a results header that runs while results load: an indeterminate horizontal
 * progress bar.
 */
public class ButteryProgressBar extends ProgressBar {

    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}
