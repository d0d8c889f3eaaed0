/*
 * Renders one search-result tile for a Listing2 and keeps its favourite mark and map pin current
 * while attached. setContent always refreshes the banner and favourite state, but rebuilds the
 * thumbnail, texts and pin only when the listing differs from the one already shown. While
 * attached, the tile receives EventBus favourite events and ResultsNotifier listing changes, each
 * filtered by listing id and result type, except the bulk favourites event, which rechecks the
 * provider. Taps on the favourite box toggle the favourite; taps on the location box, or on any
 * other view using this listener, are reported to AppEventSource.
 */
package ru.talvotro.appcommon.views;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources.ResDrawables;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.AppResources.colour;
import ru.talvotro.appcommon.activities.PhoneFavouritesActivity;
import ru.talvotro.appcommon.events.FavouriteStateChanged;
import ru.talvotro.appcommon.events.FavouritesChangedEvent;
import ru.talvotro.appcommon.helpers.DrawableHelper;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.AppEventSource;
import ru.talvotro.appcommon.infrastructure.DeviceInfo;
import ru.talvotro.appcommon.infrastructure.ImageLoader;
import ru.talvotro.appcommon.infrastructure.ResultsNotifier;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesHolder;
import ru.talvotro.appcommon.logic.ImageViews;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.models.v12.ResultType;

public class ListingResultTileView extends LinearLayout implements View.OnClickListener, ResultsNotifier.ListingChangeListener
{
	private ImageView thumbnailImage;
	private ImageView bannerImage;
	private TextView priceText;
	private TextView areaSizeText;
	private TextView titleText;
	private ImageView favouriteUnselectedIcon;
	private ImageView favouriteSelectedIcon;
	private View favouriteHitBox;
	private ImageView locationIcon;
	private View locationHitBox;
	private TextView areaNameText;
	private TextView additionalInfoText;
	private MetroIndicatorView metroIndicator;

	private Listing2 listing;
	/**
	 * Recomputed from listing.promoted in setContent; it picks the promoted pin style in
	 * updateLocationIcon.
	 */
	private boolean isPromoted = true;

	public ListingResultTileView(Context context)
	{
		super(context);
	}

	public ListingResultTileView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ListingResultTileView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		priceText = (TextView) findViewById(ResIds.result_tile_price);
		titleText = (TextView) findViewById(ResIds.saved_searches_tile_title);
		additionalInfoText = (TextView) findViewById(ResIds.result_tile_additional_info);
		areaNameText = (TextView) findViewById(ResIds.result_tile_area_name);
		areaSizeText = (TextView) findViewById(ResIds.result_tile_area_size);

		favouriteHitBox = findViewById(ResIds.result_tile_favourite_hit_box);
		favouriteSelectedIcon = (ImageView) favouriteHitBox.findViewById(ResIds.result_tile_favourite_icon_selected);
		favouriteUnselectedIcon = (ImageView) favouriteHitBox.findViewById(ResIds.result_tile_favourite_icon_unselected);

		locationHitBox = findViewById(ResIds.result_tile_location_hit_box);
		locationIcon = (ImageView) locationHitBox.findViewById(ResIds.result_tile_location_icon);

		thumbnailImage = (ImageView) findViewById(ResIds.result_tile_thumbnail_image);
		bannerImage = (ImageView) findViewById(ResIds.result_tile_thumbnail_banner_image);

		metroIndicator = (MetroIndicatorView) findViewById(ResIds.result_tile_metro_indicator);
		metroIndicator.setOnlyShowFirst(true);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// EventBus registration also happens in the layout editor, but the click listener,
		// notifier and favourites provider are skipped there.
		EventBus.getDefault().register(this);

		if (!isInEditMode())
		{
			favouriteHitBox.setOnClickListener(this);
			ResultsNotifier.getInstance().addListener(this);
			// Favourite state is re-read on attach because favourite events are not delivered
			// while the view is detached.
			setFavourite(FavouritesHolder.FavouritesProvider.getInstance()
				.isFavourite(listing));
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		EventBus.getDefault().unregister(this);

		if (!isInEditMode())
		{
			favouriteHitBox.setOnClickListener(null);
			ResultsNotifier.getInstance().removeListener(this);
		}
	}

	@Override
	public void onClick(View view)
	{
		// The location box has this listener only while the listing has a location; see
		// updateLocationIcon.
		if (view.getId() == ResIds.result_tile_favourite_hit_box)
			FavouritesHolder.FavouritesProvider.getInstance().toggleFavourite(listing);
		else if (view.getId() == ResIds.result_tile_location_hit_box)
			AppEventSource.getInstance().notifyLocationClicked(listing);
		else
			AppEventSource.getInstance().notifyListingClicked(listing);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFavouriteStateChanged(FavouriteStateChanged state)
	{
		// Both the id and the result type must match, so an event with the same id but another
		// result type is ignored.
		if (listing != null && listing.id == state.getListingId() && listing.resultType == state.getResultType())
			setFavourite(state.isFavourite());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFavouritesChanged(FavouritesChangedEvent event)
	{
		// Unlike the single-listing event, this rechecks the provider for the bound listing,
		// whichever favourites changed.
		setFavourite(FavouritesHolder.FavouritesProvider.getInstance().isFavourite(listing));
	}

	@Override
	public void onListingStateChanged(int listingId, ResultType listingType)
	{
		// Only the pin is refreshed, so a change in the listing's viewed state shows up as the
		// viewed pin style.
		if (listing != null && listing.id == listingId && listing.resultType == listingType)
			updateLocationIcon();
	}

	public void setContent(Listing2 listing)
	{
		// Banner and favourite state are refreshed on every call, even for an equal listing,
		// because they depend on the current activity, a device setting and the favourites store
		// rather than on the listing alone.
		updateBannerVisibility(listing);
		
		setFavourite(FavouritesHolder.FavouritesProvider.getInstance().isFavourite(listing));
		
		// Rebinding an equal listing skips the thumbnail reload and text updates; a different
		// listing first clears the old thumbnail before its own image is requested.
		if (this.listing == null || !this.listing.equals(listing))
		{
			clearThumbnail();

			this.listing = listing;
			// promoted is a nullable Boolean, and null counts as not promoted.
			isPromoted = this.listing.promoted != null && this.listing.promoted;

			setThumbnail(this.listing.thumbnailUrl);

			metroIndicator.set(this.listing.metroStations);
			areaNameText.setText(this.listing.getAreaName());
			titleText.setText(this.listing.title);
			priceText.setText(this.listing.price);
			priceText.setTextColor(ContextCompat.getColor(getContext(),
					this.listing.resultType == ResultType.Development
					? colour.accent_colour_one : colour.accent_colour));

			// Area size and floor are joined with a comma only when both exist: area "54" with
			// floor "3" gives "54, 3 эт.", a floor alone gives "3 эт.", and neither gives empty
			// text.
			StringBuilder areaSizeBuilder = new StringBuilder();
			if (this.listing.areaSize != null)
				areaSizeBuilder.append(this.listing.areaSize);
			if (!StringUtils.isNullOrEmpty(this.listing.floor))
			{
				if (areaSizeBuilder.length() > 0)
					areaSizeBuilder.append(", ");
				areaSizeBuilder.append(this.listing.floor).append(" ").append("эт.");
			}

			areaSizeText.setText(areaSizeBuilder);

			// A rental commission takes priority over additionalInfo. The second branch is also
			// taken when additionalInfoCount is positive, even if the text is empty. Otherwise the
			// text is cleared and the line removed, so no text from a previous listing remains.
			if (this.listing.rentalCommission != null)
			{
				String addedInfourmation = getResources().getString(ResStrings.listing_result_rental_commission, this.listing.rentalCommission);
				additionalInfoText.setText(addedInfourmation);
				additionalInfoText.setVisibility(VISIBLE);
			}
			else if (this.listing.additionalInfoCount > 0 || !StringUtils.isNullOrEmpty(this.listing.additionalInfo))
			{
				additionalInfoText.setText(this.listing.additionalInfo);
				additionalInfoText.setVisibility(VISIBLE);
			}
			else
			{
				additionalInfoText.setText("");
				additionalInfoText.setVisibility(GONE);
			}

			updateLocationIcon();
		}
	}

	public void clearThumbnail()
	{
		if (thumbnailImage != null)
			ImageViews.clear(getContext(), thumbnailImage);
	}

	public Listing2 getListing()
	{
		return listing;
	}

	@Override
	public void setSelected(boolean selected)
	{
		// Selection only swaps the tile's rounded border drawable.
		setBackgroundResource(selected ? ResDrawables.rounded_border : ResDrawables.rounded_border_plain);
	}

	private void setFavourite(boolean isFavourite)
	{
		if (isFavourite)
		{
			favouriteUnselectedIcon.setVisibility(GONE);
			favouriteSelectedIcon.setVisibility(VISIBLE);
		}
		else
		{
			favouriteSelectedIcon.setVisibility(GONE);
			favouriteUnselectedIcon.setVisibility(VISIBLE);
		}
	}

	private void updateLocationIcon()
	{
		// Without a location, the hit box loses its listener and the pin image is cleared, so taps
		// there no longer reach onClick.
		if (listing != null && listing.location != null)
		{
			locationHitBox.setOnClickListener(this);
			
			int style;
			// Styles are chosen in priority order: viewed beats promoted, promoted beats
			// development, and anything else gets 0, so a viewed, promoted development gets 3.
			if(listing.isViewed())
				style = 3;
			else if(isPromoted)
				style = 5;
			else if(listing.resultType == ResultType.Development)
				style = 1;
			else
				style = 0;
			
			locationIcon.setImageBitmap(DrawableHelper.getPinBitmap(style));
		}
		else
		{
			locationHitBox.setOnClickListener(null);
			locationIcon.setImageDrawable(null);
		}
	}

	private void setThumbnail(String imageUrl)
	{
		ImageViews imageRequest = ImageLoader.create(getContext());
		// A null URL loads the local thumb_none_small drawable instead; both paths share the same
		// placeholder and error images.
		if (imageUrl == null)
		{
			imageRequest
				.load(ResDrawables.thumb_none_small);
		}
		else
		{
			imageRequest
				.load(imageUrl);
		}

		imageRequest.placeholder(ResDrawables.thumb_loading_small)
			.error(ResDrawables.thumb_broken_small)
			.into(thumbnailImage);
	}

	private void updateBannerVisibility(Listing2 listing)
	{
		// Only developments can show the banner. For them it always shows on
		// PhoneFavouritesActivity, and elsewhere only when DeviceInfo does not report the banner
		// as hidden.
		boolean shouldShowBanner = listing.resultType == ResultType.Development;

		if (shouldShowBanner)
		{
			Activity activity = App.getCurrentActivity();

			boolean canShowBanner = activity instanceof PhoneFavouritesActivity
				|| !DeviceInfo.isDevelopmentBannerHidden();

			shouldShowBanner = canShowBanner;
		}

		bannerImage.setVisibility(shouldShowBanner ? VISIBLE : GONE);
	}
}
