/*
 * Shows one listing as a card in a result list: price, title, area name and size, thumbnail, first
 * metro line, a favourite star and a location pin. onFinishInflate looks up the child views, so it
 * must have run before setListingSummary fills them from a summary. Tapping the star toggles the
 * favourite through FavouritesManager and redraws it. Tapping the pin raises one static event
 * shared by every card, carrying that card's summary. While attached to a window the card listens
 * for viewed-listing changes and recolours its pin, light grey once the listing has been viewed.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.MarkerUtils;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.ImageManager;
import ru.talvotro.appcommon.infrastructure.ViewedListingManager;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.ImageRequest;
import ru.talvotro.appcommon.logic.LocalListingSummary;

public class ListingResult extends FrameLayout implements View.OnClickListener, IListener
{
    private FrameLayout mCardContent;
    private TextView mPrice;
    private TextView mTitle;
    private TextView mAreaName;
    private TextView mAreaSize;
    private ImageView mThumbnail;
    private ImageView mOverlay;
    private ImageView mFavouritePin;
    private ImageView mLocationPin;

    private MetroIndicatorView mMetroIndicator;
    private FrameLayout mFavouriteStarHitbox;
    private FrameLayout mLocationHitBox;

    private boolean mChecked = false;
    private LocalListingSummary mSummary;

    /**
     * Static, so one event serves all cards: a listener added through getMapPinListenable hears
     * pin taps from every instance and gets the tapped summary as its argument.
     */
    private static Event mMapPinTapped = new Event();

    public ListingResult(Context context)
    {
        super(context);
    }

    public ListingResult(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public static IListenable getMapPinListenable()
    {
        return mMapPinTapped;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        mCardContent = (FrameLayout)findViewById(R.id.card_content);
        mPrice = (TextView)findViewById(R.id.price);
        mTitle = (TextView)findViewById(R.id.title);
        mAreaName = (TextView)findViewById(R.id.area_name);
        mAreaName.setText("");
        mAreaSize = (TextView)findViewById(R.id.area_size);
        mAreaSize.setTypeface(null, Typeface.BOLD);
        mThumbnail = (ImageView)findViewById(R.id.thumbnailImageView);
        mThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mOverlay = (ImageView)findViewById(R.id.overlayImageView);
        mOverlay.setScaleType(ImageView.ScaleType.FIT_START);
        mFavouritePin = (ImageView)findViewById(R.id.favourite_star);
        mLocationPin = (ImageView)findViewById(R.id.location);
        mMetroIndicator = (MetroIndicatorView)findViewById(R.id.metro_indicator);
        mMetroIndicator.setOnlyShowFirst(true);

        mFavouriteStarHitbox = (FrameLayout)findViewById(R.id.favourite_star_hit_box);
        mFavouriteStarHitbox.setOnClickListener(this);
        mLocationHitBox = (FrameLayout)findViewById(R.id.location_hit_box);
        // The location hit box listener set here is later removed or restored by setMapPin,
        // depending on whether the listing has a location.
        mLocationHitBox.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registration is paired with removal in onDetachedFromWindow, so only attached cards
        // react to viewed-listing changes.
        ViewedListingManager.getInstance().getViewedListingChangedListenable().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        ViewedListingManager.getInstance().getViewedListingChangedListenable().removeListener(this);
    }

    /**
     * A set favourite gives the gold tint and the selected star, and an unset one gives the accent
     * tint and the unselected star. It is static so both binding and tapping can use it.
     */
    private static void setFavourite(Context context, ImageView target, boolean isFavouriteSet)
    {
        if (isFavouriteSet)
        {
            target.setColorFilter(context.getResources().getColor(R.color.gold));
            ImageManager.with(context).load(R.drawable.ic_favouriteselected).into(target);
        }
        else
        {
            target.setColorFilter(context.getResources().getColor(R.color.accent_colour));
            ImageManager.with(context).load(R.drawable.ic_favouriteunselected).into(target);
        }
    }

    public void setListingSummary(LocalListingSummary item)
    {
        // Cancelling first stops a thumbnail still loading for the listing this reused card showed
        // before from landing over the new one.
        cancelImageRequest();

        // The item must not be null, since its fields are read below. The stored summary is what
        // later taps and pin refreshes act on.
        mSummary = item;

        setFavourite(getContext(), mFavouritePin, FavouritesManager.getFavouriteManager().isFavourite(mSummary));

        setThumbnail(item.ThumbnailUrl);

        mMetroIndicator.setListing(item);

        mAreaName.setText(item.getPreferredAreaName());
        mAreaSize.setText(item.AreaString != null ? item.AreaString : "");
        mPrice.setText(item.Price);
        mTitle.setText(item.Title);
        setMapPin(item);
    }

    /**
     * Without a location the pin is blanked and its hit box stops taking clicks. With one, the
     * listener is put back, since a reused card may have lost it, and the marker is drawn light
     * grey for a viewed listing or in the accent colour otherwise.
     */
    private void setMapPin(LocalListingSummary item)
    {
        if (item.Location == null)
        {
            mLocationPin.setImageDrawable(null);
            mLocationHitBox.setOnClickListener(null);
        }
        else
        {
            mLocationHitBox.setOnClickListener(this);
            mLocationPin.setImageBitmap(MarkerUtils.generateMarketBitmap(
                    getResources().getColor(item.isAlreadyViewed() ? R.color.light_gray : R.color.accent_colour)));
        }
    }

    public void setChecked(boolean isChecked)
    {
        // The background is swapped only when the state actually changes.
        if (mChecked != isChecked)
        {
            mChecked = isChecked;
            mCardContent.setBackgroundResource(mChecked ? R.drawable.rounded_border : R.drawable.rounded_border_plain);
        }
    }

    public void cancelImageRequest()
    {
        ImageManager.with(getContext()).cancelRequest(mThumbnail);
    }

    private void setThumbnail(String url)
    {
        ImageRequest imageRequest = ImageManager.with(getContext());

        // A null URL loads the no-thumbnail drawable; both paths then share the loading
        // placeholder and the broken-image error drawable.
        if (url == null)
        {
            imageRequest.load(R.drawable.thumb_none_small);
        }
        else
        {
            imageRequest.load(url);
        }

        imageRequest
                .placeholder(R.drawable.thumb_loading_small)
                .error(R.drawable.thumb_broken_small)
                .into(mThumbnail);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.favourite_star_hit_box)
        {
            handleFavouriteTapped();
        }
        else if (v.getId() == R.id.location_hit_box)
        {
            handleMapPinTapped();
        }
    }

    private void handleFavouriteTapped()
    {
        // toggleFavourite returns the new state, which decides how the star is redrawn.
        boolean isFavouriteSet = FavouritesManager.getFavouriteManager().toggleFavourite(mSummary);
        ListingResult.setFavourite(getContext(), mFavouritePin, isFavouriteSet);
    }

    private void handleMapPinTapped()
    {
        ListingResult.mMapPinTapped.notifyListeners(mSummary);
    }

    /**
     * Called by the viewed-listing listenable. The argument is ignored, and the pin is recoloured
     * from the stored summary before layout is requested. Nothing happens before a summary is
     * bound.
     */
    @Override
    public void notifyChanged(Object object)
    {
        if (mSummary != null)
        {
            setMapPin(mSummary);
            requestLayout();
        }
    }
}
