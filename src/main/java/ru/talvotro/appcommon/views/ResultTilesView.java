/*
 * Shows listing results as a vertical list of tiles, optionally mixing ad tiles in at fixed
 * positions, and reports taps on listing tiles to a registered listener. Results arrive through
 * setListingResults, which turns listings into tiles and hands them to the adapter. Three item
 * decorations then add spacing, attach this view as each tile's click listener, and keep the
 * highlighted tile's selected state in step with selectedPosition. A tap goes through onClick and
 * selectTile, which update the highlight when it is enabled and then call the listener. Scroll
 * position, both flags and the favourites list are saved and restored through a Bundle.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.BundleManager;
import ru.talvotro.appcommon.infrastructure.adapters.resultTiles.DfpAdTile;
import ru.talvotro.appcommon.infrastructure.adapters.resultTiles.ListingTile;
import ru.talvotro.appcommon.infrastructure.adapters.resultTiles.ResultTile;
import ru.talvotro.appcommon.infrastructure.adapters.resultTiles.ResultTilesAdapter;
import ru.talvotro.appcommon.infrastructure.adapters.resultTiles.YandexAdTile;
import ru.talvotro.appcommon.infrastructure.providers.ads.AdsManager;
import ru.talvotro.appcommon.infrastructure.providers.ads.AdsRefresher;
import ru.talvotro.appcommon.infrastructure.providers.ads.DfpAdSlots;
import ru.talvotro.appcommon.infrastructure.providers.ads.YandexAdSlots;
import ru.talvotro.appcommon.logic.FavouritesList;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.views.ads.DfpAdContainerView;
import ru.talvotro.appcommon.views.ads.YandexAdContainerView;

public class ResultTilesView extends RecyclerView implements View.OnClickListener {
    private final static String LIST_STATE_KEY = ResultTilesView.class.getSimpleName() + ".listState";
    private final static String LIST_DATA_KEY = ResultTilesView.class.getSimpleName() + ".listData";
    private final static String SUPER_STATE_KEY = ResultTilesView.class.getSimpleName() + ".superState";
    private final static String ADS_ENABLED_KEY = ResultTilesView.class.getSimpleName() + ".adsEnabled";
    private final static String HIGHLIGHT_ENABLED_KEY = ResultTilesView.class.getSimpleName() + ".highlightEnabled";

    /**
     * Kept only so it can be saved with the view state; tiles are built from its listings. It
     * stays null when results are set from a plain list.
     */
    private FavouritesList listingResults;
    private ResultTilesAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private boolean adsEnabled = false;
    private boolean highlightEnabled = false;
    /**
     * Adapter position of the highlighted tile, or -1 for none; reset to -1 whenever new results
     * are set.
     */
    private int selectedPosition;
    private ResultTileClickListener clickListener;

    public interface ResultTileClickListener {
        void onTileClicked(Listing2 listing);
    }

    public ResultTilesView(Context context) {
        this(context, null);
    }

    public ResultTilesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResultTilesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The adapter, layout manager and decorations are skipped in the layout editor preview, so
        // layoutManager stays null there.
        if (!isInEditMode()) {
            adapter = new ResultTilesAdapter();
            setAdapter(adapter);
            layoutManager = new LinearLayoutManager(context);
            setLayoutManager(layoutManager);

            // The same padding is used for the left, right and bottom gaps of each tile.
            int padding = (int) context.getResources().getDimension(AppResources.dimen.listing_result_tile_padding);
            addItemDecoration(new SpacingDecoration(padding, padding));
            addItemDecoration(new ClickBindingDecoration(this));
            addItemDecoration(new SelectionDecoration());
            selectedPosition = -1;

            // adsEnabled is still false at this point, so fixed size is declared until
            // setAdsEnabled(true) turns it off.
            setHasFixedSize(!adsEnabled);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        bundle.putParcelable(LIST_STATE_KEY, layoutManager.onSaveInstanceState());
        bundle.putBoolean(ADS_ENABLED_KEY, adsEnabled);
        bundle.putBoolean(HIGHLIGHT_ENABLED_KEY, highlightEnabled);
        BundleManager.bundle(LIST_DATA_KEY, listingResults, FavouritesList.class, bundle);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable savedState) {
        if (savedState instanceof Bundle) {
            Bundle bundle = (Bundle) savedState;
            savedState = bundle.getParcelable(SUPER_STATE_KEY);
            // The flags are restored before the list data so that setListingResults below inserts
            // ad tiles according to the saved adsEnabled value.
            adsEnabled = bundle.getBoolean(ADS_ENABLED_KEY);
            highlightEnabled = bundle.getBoolean(HIGHLIGHT_ENABLED_KEY);
            Parcelable listState = bundle.getParcelable(LIST_STATE_KEY);
            layoutManager.onRestoreInstanceState(listState);

            FavouritesList favourites = BundleManager.unBundle(LIST_DATA_KEY, FavouritesList.class, bundle);
            if (favourites != null) {
                // Rebuilding the tiles resets selectedPosition, so a highlight is not carried over
                // even though highlightEnabled is.
                setListingResults(favourites);
            }
        }
        // The Bundle wrapper is replaced by the stored parent state before it reaches super, which
        // expects its own state object; a non-Bundle state is passed on unchanged.
        super.onRestoreInstanceState(savedState);
    }

    @Override
    public void onClick(View view) {
        // Only listing tiles react here; ad tiles also get this listener from
        // ClickBindingDecoration but are ignored.
        if (view instanceof ListingResultTileView) {
            ListingResultTileView tileView = (ListingResultTileView) view;
            selectTile(tileView);
        }
    }

    /**
     * The highlighted tile may be scrolled off screen, in which case findViewByPosition gives no
     * view; the index is still reset, and SelectionDecoration unselects any recycled view when it
     * is laid out again.
     */
    public void clearSelection() {
        if (selectedPosition >= 0) {
            View view = layoutManager.findViewByPosition(selectedPosition);
            if (view instanceof ListingResultTileView) {
                ((ListingResultTileView) view).setSelected(false);
            }
            selectedPosition = -1;
        }
    }

    /** Binds the tiles again, e.g. after their favourite or viewed state changed. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToTop() {
        scrollToPosition(0);
    }

    /**
     * Takes effect on the next setListingResults; tiles already shown keep their ads or their lack
     * of them. Fixed size is only declared while ads are off.
     */
    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        setHasFixedSize(!adsEnabled);
    }

    /**
     * Only changes how later taps are handled; an existing highlight is not cleared when this is
     * turned off.
     */
    public void setHighlightSelected(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    /**
     * Keeps the list for state saving and shows its listings; a null list is stored but leaves the
     * current tiles on screen.
     */
    public void setListingResults(FavouritesList listingResults) {
        this.listingResults = listingResults;
        if (listingResults != null) {
            setListingResults(listingResults.getListings());
        }
    }

    public void setListingResults(ArrayList<Listing2> results) {
        ArrayList<ResultTile> tiles = new ArrayList<>();
        if (results != null) {
            for (Listing2 listing : results) {
                tiles.add(new ListingTile(listing));
            }
        }

        // Ads are placed by index in the growing list, so each check counts the ads already
        // inserted. With 30 listings, a Yandex tile goes in at 9 (31 tiles), a DFP tile at 19 (32
        // tiles), and a last Yandex tile is appended (33 tiles). With 10 listings, only the first
        // ad is added, ahead of the tenth listing. With 9 or fewer, there are none.
        if (adsEnabled) {
            if (tiles.size() > 9)
                tiles.add(9, new YandexAdTile(YandexAdSlots.RESULTS_LIST_FIRST));
            if (tiles.size() > 19)
                tiles.add(19, new DfpAdTile(DfpAdSlots.MOB_MID2));
            if (tiles.size() > 27)
                tiles.add(new YandexAdTile(YandexAdSlots.RESULTS_LIST_LAST));
            // The ad managers are reset only on this path; with ads off, neither is touched.
            AdsManager.getInstance().reset();
            AdsRefresher.getInstance().reset();
        }
        // The old index would point at an unrelated tile in the new list, so the highlight is
        // dropped.
        selectedPosition = -1;
        adapter.setTiles(tiles);
    }

    public void setResultTileClickedListener(ResultTileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void selectTile(ListingResultTileView tile) {
        // With highlighting on, the previous tile is unselected before the new position is stored;
        // the listener is called in either case.
        if (highlightEnabled) {
            clearSelection();
            selectedPosition = getChildAdapterPosition(tile);
            tile.setSelected(true);
        }

        Listing2 listing = tile.getListing();
        if (clickListener != null) {
            clickListener.onTileClicked(listing);
        }
    }

    /**
     * Package-private accessor read by SelectionDecoration while it lays out each tile.
     */
    int getSelectedListingPosition() {
        return selectedPosition;
    }

    boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /**
     * Gives every tile side margins, and a bottom gap except for the last item and for ad
     * containers whose ad has not loaded, so an empty ad slot adds no visible space.
     */
    private static class SpacingDecoration extends ItemDecoration {
        private final int horizontalSpacing;
        private final int bottomSpacing;

        SpacingDecoration(int horizontalSpacing, int bottomSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
            if (isDfpAdHidden(view) || isYandexAdHidden(view) ||
                    parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1)
                return;
            outRect.bottom = bottomSpacing;
        }

        private boolean isDfpAdHidden(View view) {
            return (view instanceof DfpAdContainerView &&
                    !((DfpAdContainerView) view).isAdLoaded());
        }

        private boolean isYandexAdHidden(View view) {
            return (view instanceof YandexAdContainerView &&
                    !((YandexAdContainerView) view).isAdLoaded());
        }
    }

    /**
     * Uses the per-child getItemOffsets call as a hook to give every laid-out tile, recycled ones
     * included, this view as its click listener; it adds no offsets.
     */
    private static class ClickBindingDecoration extends ItemDecoration {
        private View.OnClickListener clickListener;

        ClickBindingDecoration(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * Resets each child's selected state during layout, since a recycled tile view may still carry
     * selection from another position. It does nothing when highlighting is off or when the parent
     * is not a ResultTilesView.
     */
    private static class SelectionDecoration extends ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (!(parent instanceof ResultTilesView))
                return;
            ResultTilesView resultTilesView = (ResultTilesView) parent;
            if (!resultTilesView.isHighlightEnabled())
                return;

            if (view instanceof ListingResultTileView) {
                ((ListingResultTileView) view).setSelected(parent.getChildAdapterPosition(view) == resultTilesView.getSelectedListingPosition());
            }
        }
    }

}
