/*
 * Subclasses the floating action button from the com.melnykov.fab library without adding
 * behaviour, passing each of its three view constructors straight to the parent.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;

import com.melnykov.fab.FloatingActionButton;

public class FloatingActionButtonCompat extends FloatingActionButton {

    public FloatingActionButtonCompat(Context context) {
        super(context);
    }

    public FloatingActionButtonCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButtonCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
