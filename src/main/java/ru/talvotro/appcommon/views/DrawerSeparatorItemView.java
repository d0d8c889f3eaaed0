/*
 * Drawer separator row: it ignores the menu item it is given and, once inflated, clears any click
 * listener set on it.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;

import ru.talvotro.appcommon.drawer.DrawerMenuItem;

public class DrawerSeparatorItemView extends DrawerItemView {

    @SuppressWarnings("unused")
    public DrawerSeparatorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public DrawerSeparatorItemView(Context context) {
        super(context);
    }

    @Override
    public void setDrawerItem(DrawerMenuItem drawerItem) {
        // do nothing
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(null);
    }
}
