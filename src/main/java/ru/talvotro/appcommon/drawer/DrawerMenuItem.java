/*
 * Holds one drawer row's data: its text, image and optional click action. The resource-id
 * constructors resolve the image and text through the application context when the item is built,
 * then pass them to the Drawable constructor. getViewId tells the adapter which row layout to
 * inflate, and subclasses override it.
 */
package ru.talvotro.appcommon.drawer;

import android.graphics.drawable.Drawable;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

public class DrawerMenuItem {

    private String mItemText;
    private Drawable mItemImage;
    private Runnable mOnClick;

    public DrawerMenuItem(int menuItemImageResId, String menuItemText) {
        // The click action starts as null here, and setOnClick can supply it later.
        this(App.getContext().getResources().getDrawable(menuItemImageResId), menuItemText, null);
    }

    public DrawerMenuItem(int menuItemImageResId, int menuItemTextResId, Runnable onClick) {
        this(App.getContext().getResources().getDrawable(menuItemImageResId), App.getContext().getString(menuItemTextResId), onClick);
    }

    public DrawerMenuItem(Drawable menuItemImage, String menuItemText, Runnable onClick) {
        mItemImage = menuItemImage;
        mItemText = menuItemText;
        mOnClick = onClick;
    }

    public int getViewId() {
        return R.layout.view_drawer_menu_item;
    }

    public String getItemText() {
        return mItemText;
    }

    public void setItemText(String itemText) { mItemText = itemText; }

    public Drawable getItemImage() {
        return mItemImage;
    }

    public Runnable getOnClick() { return mOnClick; }

    public void setOnClick(Runnable clickEvent) {
        mOnClick = clickEvent;
    }
}
