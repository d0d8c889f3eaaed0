/*
 * Single-choice option list backed by a SingleSelectFilterProvider, drawn with radio-button rows.
 * setProvider sets the header and builds the adapter from the provider's options. A tap toggles
 * the tapped option in the provider and redraws that row. Then, because the choice mode is single,
 * the base class asks the owner to close the panel.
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
import ru.talvotro.appcommon.infrastructure.providers.filterproviders.SingleSelectFilterProvider;

public class FilterPanelListSingleSelectView extends BaseFilterPanelListView {

    private SingleSelectFilterProvider provider;

    public FilterPanelListSingleSelectView(Context context) {
        this(context, null);
    }

    public FilterPanelListSingleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPanelListSingleSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(AppResources.LayoutIds.view_filter_panel_list, this);
        bindViews(rootView);
    }

    @Override
    protected int getChoiceMode() {
        // Single mode makes the base class call notifyClose right after each tap.
        return ListView.CHOICE_MODE_SINGLE;
    }

    /**
     * Tapping a row that is already checked asks the provider to uncheck it. Only the tapped row
     * is redrawn here; other rows pick up their state the next time they are bound.
     */
    @Override
    protected void onOptionSelected(View view, int position) {
        FilterPanelListItemView itemView = (FilterPanelListItemView) view;
        provider.setOptionChecked(position, !itemView.isChecked());
        itemView.setChecked(provider.isOptionChecked(position));
    }

    public void setProvider(SingleSelectFilterProvider provider) {
        this.provider = provider;
        setHeaderText(this.provider.getTitle());
        ArrayList<String> listData = new ArrayList<>();

        for (int i = 0; i < this.provider.getOptionCount(); i++)
            listData.add(this.provider.getOption(i));

        RadioOptionsAdapter adapter = new RadioOptionsAdapter(getContext(), listData);
        // Assumes bindViews already ran in the constructor; otherwise listView would be null.
        listView.setAdapter(adapter);
    }

    private class RadioOptionsAdapter extends ArrayAdapter<String> {

        RadioOptionsAdapter(Context context, ArrayList<String> data) {
            super(context, AppResources.LayoutIds.view_filter_panel_list_radio, data);
        }

        /**
         * The checked state is re-read from the provider on each bind, so recycled rows never keep
         * another option's radio state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterPanelListItemView itemView;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                itemView = (FilterPanelListItemView) inflater.inflate(
                        AppResources.LayoutIds.view_filter_panel_list_radio, parent, false);
            } else {
                itemView = (FilterPanelListItemView) convertView;
            }

            itemView.setItemDescription(provider.getOption(position));
            itemView.setChecked(provider.isOptionChecked(position));

            return itemView;
        }
    }
}
