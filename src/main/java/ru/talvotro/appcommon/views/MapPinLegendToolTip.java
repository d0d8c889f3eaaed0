/*
 * Shows a dismissible card explaining map pin colours, using the same DrawableHelper pin values 0,
 * 1 and 3 that result tiles pick for plain listings, developments and viewed listings. The card
 * starts hidden, and setDataProvider shows it only when favourites exist and the legend has not
 * been dismissed before. A tap hides it, stores the dismissal in ToolTipPreferences and publishes
 * false to visibility subscribers.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.colour;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.DrawableHelper;
import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.infrastructure.ToolTipPreferences;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;

/**
 * Tool tip showing the legend of the map pin colours.
 */
public class MapPinLegendToolTip extends FrameLayout implements View.OnClickListener
{
	private CardView cardView;
	private BooleanSubject visibilityObservable = new BooleanSubject();

	public MapPinLegendToolTip(Context context)
	{
		// Both shorter constructors chain to the three-argument one, so inflation happens in one
		// place.
		this(context, null);
	}

	public MapPinLegendToolTip(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public MapPinLegendToolTip(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(LayoutIds.view_property_color_tool_tip, this, true);
		// A view created in code (attrs null) never gets onFinishInflate from the framework, so it
		// is called here; when the view is inflated from XML, the framework calls it after the
		// children are added.
		if (attrs == null)
			onFinishInflate();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		cardView = (CardView) findViewById(ResIds.cardview_container);
		cardView.setCardBackgroundColor(ContextCompat.getColor(App.getCurrentActivity(),
			colour.accent_colour));
		cardView.setCardElevation(4);
		cardView.setPreventCornerOverlap(false);
		cardView.setUseCompatPadding(true);

		TextView normalListingText = (TextView) findViewById(ResIds.normal_listing_text);
		normalListingText.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getPinDrawable(0), null, null, null);
		normalListingText.setCompoundDrawablePadding(20);
		TextView developmentText = (TextView) findViewById(ResIds.development_text);
		developmentText.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getPinDrawable(1), null, null, null);
		developmentText.setCompoundDrawablePadding(20);
		TextView viewedText = (TextView) findViewById(ResIds.viewed_text);
		viewedText.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getPinDrawable(3), null, null, null);
		viewedText.setCompoundDrawablePadding(20);

		// Stays hidden until setDataProvider decides otherwise.
		setVisibility(GONE);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		setOnClickListener(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		setOnClickListener(null);
	}

	@Override
	public void onClick(View view)
	{
		hide();
	}

	public Listenable getMapLegendVisibilityChanged()
	{
		return visibilityObservable;
	}

	public void setDataProvider(FavouritesSource favouritesSource)
	{
		// A null source or a count below one hides the view directly, without touching the stored
		// dismissal or publishing.
		if (favouritesSource == null || favouritesSource.getCount() < 1)
			setVisibility(GONE);
		else
			updateVisibility();
	}

	private void hide()
	{
		CardAnimator.animateHide(cardView);
		setVisibility(GONE);
		ToolTipPreferences.setMapLegendDismissed(true);
		visibilityObservable.publish(false);
	}

	private void updateVisibility()
	{
		// Once the legend is dismissed, every later call goes through hide again, storing the flag
		// and publishing false each time.
		if (!ToolTipPreferences.isMapLegendDismissed())
			show();
		else
			hide();
	}

	private void show()
	{
		// Showing does not clear the stored dismissal.
		CardAnimator.animateShow(cardView);
		setVisibility(VISIBLE);
		visibilityObservable.publish(true);
	}
}
