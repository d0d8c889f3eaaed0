/*
 * Drawer row that shows a menu item's icon and text. Both child views are found in
 * onFinishInflate, so the row must be inflated from a layout with those ids before setDrawerItem
 * is called.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.drawer.DrawerMenuItem;

public class DrawerMenuItemView extends DrawerItemView {
    private ImageView iconView;
    private TextView titleView;

    @SuppressWarnings("unused")
    public DrawerMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public DrawerMenuItemView(Context context) {
        super(context);
    }

    @Override
    public void setDrawerItem(DrawerMenuItem drawerItem) {
        titleView.setText(drawerItem.getItemText());
        iconView.setImageDrawable(drawerItem.getItemImage());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts require the layout to use an ImageView and a TextView for these ids.
        iconView = (ImageView) findViewById(AppResources.ResIds.drawer_menu_item_image);
        titleView = (TextView) findViewById(AppResources.ResIds.drawer_menu_item_text);
    }
}
