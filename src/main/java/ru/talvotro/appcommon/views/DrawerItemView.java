/*
 * Base row for the navigation drawer; each subclass decides how to show the DrawerMenuItem passed
 * to setDrawerItem, and may ignore it.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ru.talvotro.appcommon.drawer.DrawerMenuItem;

/**
 * Представление пункта меню
 */
public abstract class DrawerItemView extends LinearLayout {
    @SuppressWarnings("unused")
    public DrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public DrawerItemView(Context context) {
        super(context);
    }

    public abstract void setDrawerItem(DrawerMenuItem drawerItem);
}
