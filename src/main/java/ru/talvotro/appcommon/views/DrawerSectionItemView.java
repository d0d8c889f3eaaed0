/*
 * A drawer row for section headers: it shows a DrawerMenuItem's text in a TextView found after
 * inflation and takes a null click listener.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.drawer.DrawerMenuItem;

public class DrawerSectionItemView extends DrawerItemView {
    private TextView mMenuItemText;

    public DrawerSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerSectionItemView(Context context) {
        super(context);
    }

    @Override
    public void setDrawerItem(DrawerMenuItem drawerMenuItem) {
        // Needs onFinishInflate to have run first; mMenuItemText is null until then.
        mMenuItemText.setText(drawerMenuItem.getItemText());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMenuItemText = (TextView) findViewById(R.id.drawer_menu_section_item_text);
        // Replaces any click listener registered before this point with null.
        setOnClickListener(null);
    }
}
