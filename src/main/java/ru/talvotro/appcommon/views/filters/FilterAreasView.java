/*
 * Shows the current area selection as a wrap-around row of items and offers a SearchView whose
 * autocomplete dropdown adds new areas. The state lives in the shared AreaProvider instance.
 * loadSelectedAreas turns it into item data, populateAreas rebuilds the child views from that
 * data, and refresh redoes both. While attached, the view rebuilds on every provider change and
 * forwards deselect events from SearchAreaItem to the provider. Picking a dropdown entry selects
 * that area in the provider and then refreshes.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.adapters.AreaAdapter;
import ru.talvotro.appcommon.infrastructure.providers.AreaProvider;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.SearchArea;
import ru.talvotro.appcommon.views.AllAreasItem;
import ru.talvotro.appcommon.views.AreaSelectionItem;
import ru.talvotro.appcommon.views.SearchAreaData;
import ru.talvotro.appcommon.views.SearchAreaItem;
import ru.talvotro.appcommon.views.SelectedCityItem;

public class FilterAreasView extends RelativeLayout {

    private SearchView searchView;
    private FlexboxLayout areasContainer;

    /**
     * Registered with the provider's change notifier while attached, so any selection change made
     * elsewhere rebuilds the items.
     */
    private ChangeListener refreshListener = new ChangeListener() {
        @Override
        public void onChanged(Object data) {
            refresh();
        }
    };

    private AreaAdapter areaAdapter;

    /**
     * The deselect notifier must pass a SearchArea as data; the cast throws on any other type.
     */
    private ChangeListener areaSelectListener = new ChangeListener() {
        @Override
        public void onChanged(Object data) {
            areaProvider.deselect((SearchArea) data);
        }
    };


    /**
     * Mirrors the provider's selection. refresh empties it before reloading because
     * loadSelectedAreas only appends.
     */
    private ArrayList<SearchAreaData> selectedAreas = new ArrayList<>();
    private AreaProvider areaProvider;

    public FilterAreasView(Context context) {
        this(context, null);
    }

    public FilterAreasView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The selection is loaded before inflation finishes, so onFinishInflate can build the
        // items straight away.
        this.areaProvider = AreaProviders.getInstance();
        loadSelectedAreas();

        // Clickable so touches on empty parts of this layout are consumed here instead of reaching
        // views behind it.
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        searchView = (SearchView) findViewById(AppResources.ResIds.area_search_box);
        // The inner text field is found before areasContainer; findSearchText needs searchView
        // already set.
        findSearchText().setTextColor(Color.BLACK);
        areasContainer = (FlexboxLayout) findViewById(AppResources.ResIds.filter_areas_container);
        populateAreas();
        setupSearchView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each listener added here is removed in onDetachedFromWindow, so a detached view receives
        // no notifications.
        SearchAreaItem.getDeselectNotifier().addListener(areaSelectListener);
        areaProvider.getChangeNotifier().addListener(refreshListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        SearchAreaItem.getDeselectNotifier().removeListener(areaSelectListener);
        areaProvider.getChangeNotifier().removeListener(refreshListener);
    }

    /**
     * Clearing first prevents duplicate items. Dropping search focus leaves the field idle once
     * the list has been rebuilt.
     */
    public void refresh() {
        selectedAreas.clear();
        loadSelectedAreas();

        searchView.clearFocus();
        populateAreas();
    }

    private void populateAreas() {
        areasContainer.removeAllViews();

        for (SearchAreaData areaData : selectedAreas) {
            AreaSelectionItem view = new AreaSelectionItem(getContext());
            view.setSearchAreaData(areaData);
            areasContainer.addView(view);
        }
    }

    /**
     * Only one branch applies, in order of precedence. An agency filter gives a single city item.
     * Otherwise, a non-null all-areas value gives a single all-areas item. Otherwise there is one
     * item per search area. Example: with no agency filter, getAllAreas null and three search
     * areas, three SearchAreaItems are appended.
     */
    private void loadSelectedAreas() {
        AgencyFilter agencyFilter = areaProvider.getAgencyFilter();

        if (agencyFilter != null) {
            selectedAreas.add(new SelectedCityItem(agencyFilter));
        } else if (areaProvider.getAllAreas() != null) {
            selectedAreas.add(new AllAreasItem());
        } else {
            for (SearchArea area : areaProvider.getSearchAreas())
                selectedAreas.add(new SearchAreaItem(area));
        }
    }

    private void setupSearchView() {
        final AutoCompleteTextView searchText = findSearchText();

        areaAdapter = new AreaAdapter(getContext(), AppResources.LayoutIds.view_area_search_item);

        searchText.setAdapter(areaAdapter);
        // With a threshold of 1, suggestions appear after the first typed character.
        searchText.setThreshold(1);
        // Tapping the field reopens the dropdown, but only while the search view is focused and
        // the query holds non-blank text.
        searchText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchView.hasFocus() && StringUtils.isNotBlank(searchView.getQuery().toString()))
                    searchText.showDropDown();
            }
        });
        searchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchArea area = areaAdapter.getAreaAt(position);

                // Null entries (headers and info rows) can't be picked; the dropdown stays
                // open.
                if (area == null)
                    return;

                searchText.dismissDropDown();
                // Passing false clears the query without firing a submit.
                searchView.setQuery("", false);

                selectArea(area);
                // Rebuilds the items from the provider and clears search focus after the new area
                // is stored.
                refresh();
            }
        });
    }

    /**
     * Looks up the SearchView's inner text field by the framework resource name and casts it. The
     * result is only valid after searchView has been found.
     */
    private AutoCompleteTextView findSearchText() {
        int textViewID = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        return (AutoCompleteTextView) searchView.findViewById(textViewID);
    }

    private void selectArea(SearchArea area) {
        areaProvider.select(area);
    }
}
