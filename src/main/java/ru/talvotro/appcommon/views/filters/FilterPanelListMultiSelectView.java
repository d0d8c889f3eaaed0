/*
 * Multiple-choice option list backed by a MultiSelectFilterProvider. setProvider sets the header
 * and builds a checkbox adapter over the provider's options. Each tap toggles one option in the
 * provider and redraws that row from the provider's state. Because the choice mode is multiple,
 * tapping never closes the panel.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.providers.filterproviders.MultiSelectFilterProvider;

public class FilterPanelListMultiSelectView extends BaseFilterPanelListView {

    private MultiSelectFilterProvider provider;

    public FilterPanelListMultiSelectView(Context context) {
        this(context, null);
    }

    public FilterPanelListMultiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPanelListMultiSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(AppResources.LayoutIds.view_filter_panel_list, this);
        bindViews(rootView);
    }

    @Override
    protected int getChoiceMode() {
        // The base class closes only in single mode, so the panel stays open across several taps.
        return ListView.CHOICE_MODE_MULTIPLE;
    }

    /**
     * Requests the opposite of the row's displayed state, then shows what the provider actually
     * holds. Example: an unchecked row is tapped, so setOptionChecked(pos, true) is called and the
     * row then shows isOptionChecked(pos).
     */
    @Override
    protected void onOptionSelected(View view, int position) {
        FilterPanelListItemView itemView = (FilterPanelListItemView) view;
        provider.setOptionChecked(position, !itemView.isChecked());
        itemView.setChecked(provider.isOptionChecked(position));
    }

    public void setProvider(MultiSelectFilterProvider provider) {
        this.provider = provider;
        setHeaderText(this.provider.getTitle());
        ArrayList<String> listData = new ArrayList<>();

        for (int i = 0; i < this.provider.getOptionCount(); i++)
            listData.add(this.provider.getOption(i));

        CheckboxOptionsAdapter adapter = new CheckboxOptionsAdapter(getContext(), listData);
        // Assumes bindViews already ran in the constructor; otherwise listView would be null.
        listView.setAdapter(adapter);
    }

    private class CheckboxOptionsAdapter extends ArrayAdapter<String> {

        CheckboxOptionsAdapter(Context context, ArrayList<String> data) {
            super(context, AppResources.LayoutIds.view_filter_panel_list_checkbox, data);
        }

        /**
         * The check state is set on every bind because a recycled row may still show another
         * option's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterPanelListItemView itemView;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                itemView = (FilterPanelListItemView) inflater.inflate(
                        AppResources.LayoutIds.view_filter_panel_list_checkbox, parent, false);
            } else {
                itemView = (FilterPanelListItemView) convertView;
            }

            itemView.setItemDescription(provider.getOption(position));
            itemView.setChecked(provider.isOptionChecked(position));

            return itemView;
        }
    }
}
