/*
 * Card showing a development's main facts: price, title, street, area name, metro indicator and
 * distance from metro. Child views are looked up once in onFinishInflate, so the card must be
 * inflated from a layout holding those ids before set is called.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.logic.models.v12.Development2;

/**
 * Карточка с основной информацией объекта
 */
public class DevelopmentDetailsView extends LinearLayout {
    private TextView priceView;
    private TextView titleView;
    private TextView streetView;
    private TextView distanceView;
    private TextView areaView;
    private MetroIndicatorView metroIndicator;

    public DevelopmentDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unused")
    public DevelopmentDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public DevelopmentDetailsView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup is cast to its expected type, so the layout must use TextViews for these ids
        // and a MetroIndicatorView for metro_indicator.
        priceView = (TextView) findViewById(AppResources.ResIds.display_price);
        titleView = (TextView) findViewById(AppResources.ResIds.development_title);
        areaView = (TextView) findViewById(AppResources.ResIds.area_name);
        streetView = (TextView) findViewById(AppResources.ResIds.street_address);
        distanceView = (TextView) findViewById(AppResources.ResIds.distance_from_metro);
        metroIndicator = (MetroIndicatorView) findViewById(AppResources.ResIds.metro_indicator);
    }

    public void set(Development2 development) {
        // A null development hides the whole card; a later non-null call fills the fields and
        // shows it again.
        if (development == null) {
            setVisibility(View.GONE);
        } else {
            priceView.setText(development.displayPrice);
            titleView.setText(development.title);
            streetView.setText(development.streetAddress);
            metroIndicator.set(development.metro);
            // The area name is derived through ContactActions rather than read from a field of the
            // model.
            areaView.setText(ContactActions.getAreaName(development));
            distanceView.setText(development.distanceFromMetro);
            setVisibility(View.VISIBLE);
        }

    }
}
