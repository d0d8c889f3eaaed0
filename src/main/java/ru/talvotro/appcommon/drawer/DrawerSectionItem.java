/*
 * A text-only drawer header with no image or click action, which uses its own section layout.
 */
package ru.talvotro.appcommon.drawer;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

public class DrawerSectionItem extends DrawerMenuItem {

    public DrawerSectionItem(int menuItemTextResId) {
        this(App.getContext().getString(menuItemTextResId));
    }

    public DrawerSectionItem(String menuItemText) {
        super(null, menuItemText, null);
    }

    @Override
    public int getViewId() {
        return R.layout.view_drawer_section_item;
    }
}
