/*
 * Strip above a map that shows the selected search areas as scrollable chips with a clear-all
 * button, or an info banner in their place when there is nothing to show or a warning is pending.
 * While attached it listens to AreaProviders for area changes and to MapEventBus for remove
 * requests. Each change calls reloadAreas, which rebuilds the areas list, picks banner or chips,
 * and refreshes the scroll view. The scroll view gets its items through this class as
 * ItemPresenter.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.AppState;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.analytics.Analytics;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.SearchArea;

public class AreaSelectionView extends LinearLayout implements View.OnClickListener, ChangeListener, ReuseHorizontalScrollView.ItemPresenter {
    /**
     * Off-screen item used only to measure chip widths, created on first use by getTempView.
     */
    private AreaSelectionItem tempView;
    private Button clearAllButton;
    private ReuseHorizontalScrollView scrollView;
    private DismissableInfoView infoView;
    /**
     * The sender must be a SearchArea, as it is cast before being passed to removeArea.
     */
    private ChangeListener removeAreaListener = new ChangeListener() {
        @Override
        public void onChanged(Object sender) {
            AreaProviders.getInstance().removeArea((SearchArea) sender);
        }
    };

    /**
     * Rebuilt in place by reloadAreas; the presenter methods read it by index and its size is what
     * getItemsCount reports.
     */
    private ArrayList<SearchAreaData> areas;
    /**
     * Runs when the default distance warning is dismissed: it records that in AppState and reloads
     * so the strip is rebuilt from the new state.
     */
    private ChangeListener defaultWarningListener = new ChangeListener() {
        @Override
        public void onChanged(Object sender) {
            AppState.getInstance().setDefaultDistanceWarningDismissed(true);
            reloadAreas();
        }
    };

    public AreaSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AreaSelectionView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Listeners added here are removed in onDetachedFromWindow; the reload picks up area changes
     * made while detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        clearAllButton.setOnClickListener(this);
        AreaProviders.getInstance().getAreasListenable().addListener(this);
        MapEventBus.getRemoveListenable().addListener(removeAreaListener);
        reloadAreas();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAllButton.setOnClickListener(null);
        AreaProviders.getInstance().getAreasListenable().removeListener(this);
        MapEventBus.getRemoveListenable().removeListener(removeAreaListener);
    }

    /**
     * Only the clear-all button gets this listener, so any click clears all areas and logs an
     * analytics event.
     */
    @Override
    public void onClick(View view) {
        final AreaProviders areaProviders = AreaProviders.getInstance();
        areaProviders.clearAreas();
        Analytics.trackEvent("Searching", "ClearAreas");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollView != null) {
            scrollView.requestLayout();
        }
    }

    @Override
    public int getItemsCount() {
        return areas.size();
    }

    @Override
    public View getItemView(int i, View view) {
        final AreaSelectionItem result;
        if (view != null) {
            result = (AreaSelectionItem) view;
        } else {
            result = new AreaSelectionItem(getContext());
        }

        result.setSearchAreaData(areas.get(i));
        return result;
    }

    @Override
    public int getItemWidth(int i) {
        final AreaSelectionItem areaSelectionItem = getTempView();
        areaSelectionItem.setSearchAreaData(areas.get(i));
        // Both specs are 0, which is MeasureSpec UNSPECIFIED with size 0, so the item reports its
        // natural width for this title.
        areaSelectionItem.measure(0, 0);
        return areaSelectionItem.getMeasuredWidth();
    }

    @Override
    public void onChanged(Object sender) {
        reloadAreas();
    }

    public void showWarning(String warningText) {
        showWarning(warningText, null);
    }

    /**
     * With a listener, the banner gets the long text size and a visible close button; without one,
     * the short size and no close button.
     */
    public void showWarning(String warningText, final ChangeListener onDismiss) {
        if (StringUtils.isEmpty(warningText)) {
            showStartHint();
        } else {
            infoView.setWarningText(warningText, null);
            if (onDismiss != null) {
                infoView.setWarningText(warningText, null);
                // Removing before adding keeps repeated calls with the same listener from
                // registering it twice, provided removeListener drops an existing entry.
                infoView.getDismissClickedListenable().removeListener(onDismiss);
                infoView.getDismissClickedListenable().addListener(onDismiss);
            }

            infoView.setTextSize(onDismiss != null
                    ? getResources().getDimension(AppResources.ResDimens.long_info_message_text_size)
                    : getResources().getDimension(AppResources.ResDimens.short_info_message_text_size));
            infoView.setDismissButtonVisibility(onDismiss != null);

            setResultsVisible(true);
        }
    }

    /**
     * Precedence: an agency filter gives one SelectedCityItem, else an all-areas selection gives
     * one AllAreasItem, else one item per search area. Items are only appended, so the list is
     * cleared first.
     */
    private void loadAreas() {
        AreaProviders areaProviders = AreaProviders.getInstance();

        final AgencyFilter agencyFilter = areaProviders.getAgencyFilter();

        if (agencyFilter != null) {
            areas.add(new SelectedCityItem(agencyFilter));
        } else if (areaProviders.getAllAreasSelection() != null) {
            areas.add(new AllAreasItem());
        } else {
            //Добавляем все области поиска
            for (SearchArea searchArea : areaProviders.getSearchAreas()) {
                areas.add(new MapEventBus(searchArea));
            }
        }
    }

    private void initViews() {
        areas = new ArrayList<>();
        setBackgroundColor(ContextCompat.getColor(getContext(), AppResources.ResColors.area_selection_background));

        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        initInfoView();

        clearAllButton = new Button(getContext());
        clearAllButton.setText(getContext().getString(AppResources.ResStrings.clear_all));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        clearAllButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppResources.ResDimens.small_text_size));
        clearAllButton.setLayoutParams(params);
        clearAllButton.setBackgroundColor(Color.TRANSPARENT);
        clearAllButton.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));
        addView(clearAllButton);

        scrollView = new ReuseHorizontalScrollView(getContext());
        params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Weight 1 lets the scroll view take the width left over after the clear-all button.
        params.weight = 1;
        params.leftMargin = 10;
        scrollView.setLayoutParams(params);

        addView(scrollView);
        scrollView.setViewPresenter(this);
    }

    private void initInfoView() {

        infoView = new DismissableInfoView(getContext());
        // The close button starts hidden; showWarning turns it on only for dismissable warnings.
        infoView.setDismissButtonVisibility(false);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoView.setLayoutParams(params);
        infoView.setBackgroundColor(Color.TRANSPARENT);
        infoView.setGravity(Gravity.CENTER);

        infoView.setWarningText(getContext().getString(AppResources.ResStrings.map_start_search_text), null);
        addView(infoView);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private AreaSelectionItem getTempView() {
        if (tempView == null) {
            tempView = new AreaSelectionItem(getContext());
        }
        return tempView;
    }

    private void showStartHint() {
        // Example: with no areas the start-search text is shown as a warning; with two areas
        // setResultsVisible(false) shows the chips.
        final int adapterCount = areas.size();
        if (adapterCount == 0) {
            showWarning(getContext().getString(AppResources.ResStrings.map_start_search_text));
        } else {
            setResultsVisible(false);
        }
    }

    private void reloadAreas() {

        areas.clear();
        loadAreas();

        // A pending default distance warning takes the banner even when areas exist. Otherwise the
        // banner text is reset and it shows only for an empty list; three areas give
        // setResultsVisible(false).
        if (AppState.getInstance().isDefaultDistanceWarningNeeded()) {
            showWarning(getResources().getString(AppResources.ResStrings.default_distance_to_metro_warning), defaultWarningListener);
        } else {
            infoView.setWarningText(getContext().getString(AppResources.ResStrings.map_start_search_text), null);
            setResultsVisible(areas.size() == 0);
        }

        scrollView.refresh();
    }

    /**
     * true shows the banner and hides the chips and clear-all; false does the reverse, followed by
     * a new layout pass.
     */
    private void setResultsVisible(boolean isSet) {
        if (!isSet) {
            infoView.setVisibility(GONE);
            clearAllButton.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            infoView.setVisibility(View.VISIBLE);
            clearAllButton.setVisibility(GONE);
            scrollView.setVisibility(GONE);
        }
        requestLayout();
    }
}
