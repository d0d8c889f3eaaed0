package ru.talvotro.appcommon;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;
import android.view.View;

/**
 * The old support library's view inflater for the legacy screens (theme attribute viewInflaterClass).
 * The app has one resource set, whose AppCompat layouts (the window decor, menus, the alert dialog)
 * name the AndroidX widgets; on a support-library screen each of those is made as its support-library
 * counterpart.
 */
public class SupportViewInflater extends AppCompatViewInflater {

    private static final String[][] PACKAGES = {
            {"androidx.appcompat.widget.", "android.support.v7.widget."},
            {"androidx.appcompat.view.menu.", "android.support.v7.view.menu."},
            {"androidx.appcompat.app.", "android.support.v7.app."},
            {"androidx.core.widget.", "android.support.v4.widget."},
    };

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        for (String[] pair : PACKAGES) {
            if (name.startsWith(pair[0])) {
                try {
                    return (View) Class.forName(pair[1] + name.substring(pair[0].length()))
                            .getConstructor(Context.class, AttributeSet.class)
                            .newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
