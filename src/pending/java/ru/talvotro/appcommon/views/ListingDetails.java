/*
 * Fills a listing summary layout from a Listing and hands the listing to the metro indicator.
 * Price, title and metro distance are set in bold; address, preferred area name and the size and
 * floor description from ListingUtils are set as plain text. A null listing leaves every view
 * unchanged.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.ListingUtils;
import ru.talvotro.appcommon.searchservice.Listing;

public class ListingDetails extends LinearLayout {

    public ListingDetails(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public void setListing(Listing listing) {
        if (listing != null) {
            // setTextViewText returns null when the id is missing from this layout, so these three
            // views must be present for the bold calls; the other text views may be absent.
            TextView displayPrice = setTextViewText(R.id.display_price, listing.Price);
            displayPrice.setTypeface(null, Typeface.BOLD);

            TextView listingTitle = setTextViewText(R.id.listing_title, listing.Title);
            listingTitle.setTypeface(null, Typeface.BOLD);

            setTextViewText(R.id.street_address, listing.Address);
            setTextViewText(R.id.area_name, ListingUtils.getPreferredAreaName(listing));
            TextView distanceFromMetro = setTextViewText(R.id.distance_from_metro, listing.DistanceFromMetroString);
            distanceFromMetro.setTypeface(null, Typeface.BOLD);
            setTextViewText(R.id.area_size_floor_description, ListingUtils.getAreaSizeFloorDescription(listing));

            // The metro_indicator view must be present and be a MetroIndicatorView.
            MetroIndicatorView metroIndicatorView = (MetroIndicatorView) findViewById(R.id.metro_indicator);
            metroIndicatorView.setListing(listing);
        }
    }

    /**
     * Looks the id up under this layout on every call, sets the text only if the view is found,
     * and returns the view or null.
     */
    private TextView setTextViewText(int id, String text) {
        TextView textView = (TextView) findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
