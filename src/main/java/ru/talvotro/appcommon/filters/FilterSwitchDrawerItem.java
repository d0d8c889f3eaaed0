/*
 * Filter drawer row with a switch bound both ways to a boolean filter provider. Binding shows the
 * provider's selected value, and toggling the switch writes the new value back. The provider must
 * be a BooleanFilterProvider, or the casts throw ClassCastException.
 */
package ru.talvotro.appcommon.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.adapters.FiltersAdapter;
import ru.talvotro.appcommon.infrastructure.providers.filters.BooleanFilterProvider;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;
import ru.talvotro.appcommon.logic.FilterDrawerItemType;

public class FilterSwitchDrawerItem extends FilterDrawerItem implements FiltersAdapter.IFilterItem {

    private Switch mSwitch;

    public FilterSwitchDrawerItem(IFilterProvider provider) {
        super(provider);
    }

    public FilterSwitchDrawerItem(IFilterProvider provider, Runnable onClickAction) {
        super(provider, onClickAction);
    }

    @Override
    public int getViewId() {
        return R.layout.view_filter_switch_item;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        // The layout must contain switchControl. mSwitch is overwritten on every bind, so it only
        // refers to the most recently bound view.
        mSwitch = (Switch) view.findViewById(R.id.switchControl);

        // The old listener is removed before the switch is checked. A reused view still carries the
        // previous item's listener, which would otherwise write this value into the old
        // provider.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(((BooleanFilterProvider) getProvider()).getSelectedValue());
        // The listener is attached after setChecked, so setting the initial value does not fire it
        // and write the same value back into the provider.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // getProvider is read when the toggle happens, which returns the provider this item
            // was built with.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((BooleanFilterProvider) getProvider()).setSelectedValue(isChecked);
            }
        });

        return view;
    }

    @Override
    public int getViewType() {
        return FilterDrawerItemType.SwitchItem.getValue();
    }
}
