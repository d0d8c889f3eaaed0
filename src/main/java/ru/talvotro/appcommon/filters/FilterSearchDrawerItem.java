/*
 * Shows a filter row whose text box mirrors a string filter value both ways: each bind fills the
 * box with the provider's current value, and each edit writes the typed text back into the
 * provider. The watcher in use is kept in the box's tag, so a recycled row can drop it before it
 * is bound to another item.
 */
package ru.talvotro.appcommon.filters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.StringFilterProvider;
import ru.talvotro.appcommon.logic.FilterDrawerItemType;

/**
 * Filter row with a text box that writes the typed text into its StringFilterProvider.
 */
public class FilterSearchDrawerItem extends FilterDrawerItem {

    public FilterSearchDrawerItem(IFilterProvider provider) {
        super(provider);
    }

    @Override
    public int getViewId() {
        return R.layout.view_filter_search_item;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        EditText searchText = (EditText) view.findViewById(R.id.searchText);
        // A reused view keeps the previous item's watcher in its tag; it is removed before the text is set.
        TextWatcher old = (TextWatcher) searchText.getTag();
        if (old != null) {
            searchText.removeTextChangedListener(old);
        }
        // The cast needs the item to be built with a StringFilterProvider; any other provider
        // fails here with a ClassCastException.
        final StringFilterProvider provider = (StringFilterProvider) getProvider();
        // The text is set before the new watcher is added, so loading the stored value does not
        // write it back. Because the old watcher is already gone, this item's text cannot
        // overwrite the previous item's provider either.
        searchText.setText(provider.getSelectedValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the whole selected value with the box's full text.
                provider.setSelectedValue(s.toString());
            }
        };
        searchText.addTextChangedListener(watcher);
        searchText.setTag(watcher);
        return view;
    }

    @Override
    public int getViewType() {
        // The text-input type keeps recycled views of this row apart from rows with other layouts.
        return FilterDrawerItemType.TextInputItem.getValue();
    }
}
