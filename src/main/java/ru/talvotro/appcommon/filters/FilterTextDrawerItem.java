/*
 * Filter drawer row that, after the base image and caption binding, shows the provider's display
 * value in a detail text view.
 */
package ru.talvotro.appcommon.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.adapters.FiltersAdapter;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;
import ru.talvotro.appcommon.logic.FilterDrawerItemType;

public class FilterTextDrawerItem extends FilterDrawerItem implements FiltersAdapter.IFilterItem {

    private TextView mDetailText;

    public FilterTextDrawerItem(IFilterProvider provider) {
        super(provider);
    }

    public FilterTextDrawerItem(IFilterProvider provider, Runnable onClickAction) {
        super(provider, onClickAction);
    }

    @Override
    public int getViewId() {
        return R.layout.view_filter_text_item;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        // Unlike the base class's optional views, detailText is required: the layout must contain
        // it, because the result is used without a null check.
        mDetailText = (TextView) view.findViewById(R.id.detailText);

        mDetailText.setText(getProvider().getDisplay());

        return view;
    }

    @Override
    public int getViewType() {
        // Returns this row's entry in FilterDrawerItemType, which is separate from the switch and
        // button rows.
        return FilterDrawerItemType.TextItem.getValue();
    }
}
