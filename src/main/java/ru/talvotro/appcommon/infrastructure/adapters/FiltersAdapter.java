/*
 * Each row is delegated to its FilterDrawerItem: the item reports its own view type and builds or
 * reuses its own view with the adapter's shared inflater.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import ru.talvotro.appcommon.filters.FilterDrawerItem;
import ru.talvotro.appcommon.logic.FilterDrawerItemType;

/**
 * Rows of the filters list: each item makes its own view, one view type per FilterDrawerItemType.
 */
public class FiltersAdapter extends ArrayAdapter<FilterDrawerItem> {

    public interface IFilterItem {
        int getViewId();

        int getViewType();

        View getView(LayoutInflater inflater, View convertView, ViewGroup parent);
    }

    private final LayoutInflater inflater;

    public FiltersAdapter(Context context, int resource, List<FilterDrawerItem> items) {
        super(context, resource, items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // One type per FilterDrawerItemType value, so each item's getViewType must lie from 0 to
        // values().length - 1, as ListView needs for recycling; for example, three values allow 0,
        // 1 and 2.
        return FilterDrawerItemType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed through so that an item can reuse a recycled row of its own type.
        return getItem(position).getView(inflater, convertView, parent);
    }
}
