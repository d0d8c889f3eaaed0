/*
 * Shows a group of listings in a ListingSetFragment placed in the listing_view container, with a
 * header giving the count and a close button. setListingSummaries stores the list, gives the
 * fragment a data set that reads it, sizes the container and sets the header text. The fragment is
 * created at inflation and added when the view is attached, which needs the context to be a
 * FragmentActivity. Item clicks from the fragment are passed on to an outside listener and
 * recorded in Analytics.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.fragments.ListingSetFragment;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.providers.IDataSet;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;

public class ListingSetInfoWindowView extends LinearLayout implements ListingSetFragment.IItemClickedListener {

    private ArrayList<LocalListingSummary> mListings;
    private ListingSetFragment.IItemClickedListener mItemClickedListener;
    private ListingSetFragment mListingSetFragment;

    private FrameLayout mContainer;
    LinearLayout mHeader;
    private ImageView mCloseButton;
    private TextView mHeaderText;

    /**
     * Each getData call wraps whatever mListings holds at that moment, with its size as the total
     * count. setListingSummaries must therefore have run before the fragment asks for data.
     */
    private IDataSet<PagedListingResult> mListingDataSet = new IDataSet<PagedListingResult>() {
        public PagedListingResult getData() {
            return new PagedListingResult(mListings, mListings.size());
        }
    };

    public ListingSetInfoWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        mListingSetFragment = new ListingSetFragment();
        mListingSetFragment.setItemClickedListener(this);

        mContainer = (FrameLayout) findViewById(R.id.listing_view);
        mHeader = (LinearLayout) findViewById(R.id.header);
        mHeaderText = (TextView) mHeader.findViewById(R.id.header_text);
        mCloseButton = (ImageView) mHeader.findViewById(R.id.close_button);

        ViewUtils.tintDrawable(mCloseButton.getDrawable(),
                getResources().getColor(R.color.primary_text_default_material_light));

        // On larger screens the header is hidden.
        if(!ViewUtils.isPhone(getContext()))
            mHeader.setVisibility(GONE);

        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        // Each attach replaces whatever fragment the container holds with this view's fragment.
        fragmentManager.beginTransaction()
                .replace(R.id.listing_view, mListingSetFragment)
                .commit();
    }

    public void setListingSummaries(ArrayList<LocalListingSummary> listingSummaries) {
        this.mListings = listingSummaries;
        this.mListingSetFragment.setListingSet(mListingDataSet);

        int listingCount = listingSummaries.size();
        adjustHeightForContent(listingCount);
        setHeaderText(listingCount);
    }

    private void setHeaderText(int listingsCount) {
        if(listingsCount > 1)
        {
            // For example, 3 listings format the count into the callout header; 1 or 0 show the
            // plain listing label.
            mHeaderText.setText(String.format(getResources().getString(R.string.callout_header), listingsCount));
        }
        else
        {
            mHeaderText.setText(getResources().getString(R.string.listing));
        }
    }

    /**
     * For example, one listing gives wrap-content height with fading scrollbars; two give 220 dp
     * with fading still on; five give 220 dp with fading off, so the scrollbar stays visible. The
     * view needs a parent, as the parent's layout is requested too.
     */
    private void adjustHeightForContent(int listingsCount) {
        int height = LayoutParams.WRAP_CONTENT;
        if (listingsCount >= 2) {
            height = (int) ViewUtils.dpToPixel(220.0f);
        }
        mListingSetFragment.setScrollbarFadingEnabled(listingsCount <= 2);

        LayoutParams params = (LayoutParams) mContainer.getLayoutParams();

        params.height = height;
        params.width = ViewUtils.isPhone(getContext()) ? LayoutParams.MATCH_PARENT : (int) getResources().getDimension(R.dimen.map_list_fragment_width);
        mContainer.setLayoutParams(params);
        this.requestLayout();
        this.getParent().requestLayout();
    }

    public void setItemClickedListener(ListingSetFragment.IItemClickedListener itemClickedListener) {
        this.mItemClickedListener = itemClickedListener;
    }

    @Override
    public void onItemClicked(LocalListingSummary listingSummary) {
        // The outside listener is optional; the Analytics event is sent whether or not one is set.
        if (mItemClickedListener != null) {
            mItemClickedListener.onItemClicked(listingSummary);
        }

        String label = "Listing ID: " + listingSummary.ListingId;

        Analytics.trackEvent("MapInteraction", "ClickMapPinCallout", label);
    }
}
