/*
 * Shows a listing's price, title, metro, area, address and developer lines from a Listing3, and
 * hides the whole view when given null. Tapping the developer name opens the listing's development
 * through ContactActions, passing the listing id along. That click handler is attached only while
 * the view is in a window.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.logic.models.v12.Listing3;

public class ListingDetailsView extends LinearLayout implements View.OnClickListener
{
	private TextView priceText;
	private TextView titleText;
	private TextView areaNameText;
	private TextView addressText;
	private TextView developerNameText;
	private TextView metroDistanceText;
	private MetroIndicatorView metroIndicator;

	/**
	 * Holds the value from the last set call that had a positive development id; while it is still
	 * 0, onClick opens nothing.
	 */
	private int developmentId;
	private int listingId;

	public ListingDetailsView(Context context)
	{
		super(context);
	}

	public ListingDetailsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ListingDetailsView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		priceText = (TextView) findViewById(ResIds.display_price);
		titleText = (TextView) findViewById(ResIds.listing_title);
		areaNameText = (TextView) findViewById(ResIds.area_name);
		addressText = (TextView) findViewById(ResIds.street_address);
		developerNameText = (TextView) findViewById(ResIds.developer_name);
		metroDistanceText = (TextView) findViewById(ResIds.distance_from_metro);
		metroIndicator = (MetroIndicatorView) findViewById(ResIds.metro_indicator);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		developerNameText.setOnClickListener(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		developerNameText.setOnClickListener(null);
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == ResIds.developer_name)
		{
			if (developmentId > 0)
				ContactActions.openResult(developmentId, ResultType.Development, listingId, ResultType.Listing);
		}
	}

	public void set(Listing3 listing)
	{
		// Null hides the view and leaves all fields as they were; a later non-null call makes the
		// view visible again at the end.
		if (listing == null)
		{
			setVisibility(GONE);
			return;
		}

		listingId = listing.listingId;

		priceText.setText(listing.displayPrice);

		String titleWithPeasants = listing.title + ContactActions.getTitleSuffix(listing);
		titleText.setText(titleWithPeasants);

		metroIndicator.set(listing.metroStations);
		areaNameText.setText(ContactActions.getAreaName(listing));
		metroDistanceText.setText(listing.distanceFromMetro);
		addressText.setText(listing.streetAddress);

		// A null or non-positive developmentId hides the developer line, so its click handler
		// can't be reached for this listing.
		if (listing.developmentId != null && listing.developmentId > 0)
		{
			developmentId = listing.developmentId;

			developerNameText.setText(listing.developerName);
			developerNameText.setVisibility(VISIBLE);
		}
		else
		{
			developerNameText.setVisibility(GONE);
		}

		setVisibility(VISIBLE);
	}
}
