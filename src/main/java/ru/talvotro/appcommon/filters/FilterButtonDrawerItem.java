/*
 * Filter drawer row that shows the provider's caption on a button and runs an optional action when
 * the button is pressed. It reuses the base row binding for image and caption, then adds the
 * button on top of the returned view.
 */
package ru.talvotro.appcommon.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.adapters.FiltersAdapter;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;
import ru.talvotro.appcommon.logic.FilterDrawerItemType;

public class FilterButtonDrawerItem extends FilterDrawerItem implements FiltersAdapter.IFilterItem {

    private Button mActionButton;

    public FilterButtonDrawerItem(IFilterProvider provider) {
        super(provider);
    }

    public FilterButtonDrawerItem(IFilterProvider provider, Runnable onClickAction) {
        super(provider, onClickAction);
    }

    @Override
    public int getViewId() {
        return R.layout.view_filter_button_item;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        // The layout must contain actionButton, because the result is used without a null check.
        mActionButton = (Button) view.findViewById(R.id.actionButton);

        // The caption goes on the button itself, in addition to any captionText view the base
        // class filled.
        mActionButton.setText(getProvider().getCaption());
        // A new listener is set on every bind, so a recycled view runs this item's action and not
        // the previous one. A null action makes the click do nothing.
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickAction() != null) {
                    getOnClickAction().run();
                }
            }
        });

        return view;
    }

    @Override
    public int getViewType() {
        return FilterDrawerItemType.ButtonItem.getValue();
    }
}
