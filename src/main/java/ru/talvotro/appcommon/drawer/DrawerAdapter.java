/*
 * Binds drawer entries to list rows. Each row is inflated from the layout its entry names, or a
 * recycled row is reused, and the row is then given its entry. Section entries and plain menu
 * entries count as two view types, so a recycled row always comes from the same kind of entry.
 */
package ru.talvotro.appcommon.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ru.talvotro.appcommon.views.DrawerItemView;

public class DrawerAdapter extends ArrayAdapter<DrawerMenuItem> {

    private final int MENU_ITEM = 0;
    private final int SECTION_ITEM = 1;

    public DrawerAdapter(Context context, int resource, ArrayList<DrawerMenuItem> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DrawerMenuItem item = getItem(position);

        DrawerItemView drawerItemView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Passing the parent with attach set to false gives the row its layout params while
            // leaving the list to add it.
            drawerItemView = (DrawerItemView)inflater.inflate(item.getViewId(), parent, false);
        } else {
            drawerItemView = (DrawerItemView)convertView;
        }

        drawerItemView.setDrawerItem(item);

        return drawerItemView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof DrawerSectionItem? SECTION_ITEM: MENU_ITEM;
    }

}
