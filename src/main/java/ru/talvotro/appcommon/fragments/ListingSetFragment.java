/*
 * Shows a list of listing summaries in a pull-to-refresh list view, with one row per summary held
 * in a cell list that backs the adapter. Results arrive through setListingSet, which resets the
 * adapter and selection and then appends one row per summary. The last result is bundled on save
 * and replayed in onCreate. Listener setters and the footer may be called before the view exists:
 * they store their value, and onViewCreated and onResume apply it once the list view is there. A
 * row click passes its summary to the registered item listener, and favourite changes trigger a
 * redraw while the view is alive.
 */
package ru.talvotro.appcommon.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.BundleManager;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.adapters.ICellData;
import ru.talvotro.appcommon.infrastructure.adapters.ResultAdapterDataType;
import ru.talvotro.appcommon.infrastructure.adapters.ResultsAdapter;
import ru.talvotro.appcommon.infrastructure.providers.IDataSet;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.views.ListingResult;
import ru.talvotro.appcommon.views.ListingResultData;
import ru.talvotro.appcommon.views.PageableFooterView;
import ru.talvotro.appcommon.views.RefreshListView;

public class ListingSetFragment extends ListFragment implements AbsListView.RecyclerListener {

	/**
	 * Receives the summary behind a clicked listing row; footer and non-listing rows never reach
	 * it.
	 */
	public interface IItemClickedListener {
		void onItemClicked(LocalListingSummary listing);
	}

	private ResultsAdapter mAdapter;
	/**
	 * Backing list handed to the adapter; populateListings appends to it, and selectFirstItem
	 * reads its size to tell whether any row exists.
	 */
	private ArrayList<ICellData> mListingCells;
	private PageableFooterView mFooter;
	private IListener mFavouritesListener;
	private IItemClickedListener mItemClickedListener;
	/**
	 * Last clicked row view, used to detect a second click on the same row; null when nothing is
	 * selected.
	 */
	private View mSelectedView;
	private boolean mScrollBarFadingEnabled = true;
	private final String DATA_STATE_KEY = "DataState";
	private final String LISTING_VIEW_STATE_KEY = "ListingViewState";
	private final String FIRST_ITEM_SELECTED_KEY = "FirstItemSelected";
	private RefreshListView.OnRefreshListener mRefreshListener;
	private RefreshListView.OnOverScrolledListener mOverScrolledListener;
	private RefreshListView.OnOverScrolledCancelledListener mOverScrolledCancelledListener;
	/**
	 * Makes selectFirstItem act once per result set; clear resets it and it survives recreation
	 * through the saved state.
	 */
	private boolean mFirstItemSelected;
	private RefreshListView mListView;
	private PagedListingResult mResult;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mListingCells = new ArrayList<ICellData>();
		mAdapter = new ResultsAdapter(getActivity(),
				R.layout.view_listingresult, mListingCells);
		// Redraws rows when favourites change so visible rows stay current; registered in
		// onViewCreated and removed again in onDestroyView.
		mFavouritesListener = new IListener() {
			@Override
			public void notifyChanged(Object bundle) {
				mAdapter.notifyDataSetChanged();
			}
		};

		// On recreation the saved result is rebuilt into rows here, before any view exists;
		// refresh skips the list view while it is still null.
		if (savedInstanceState != null) {
			mFirstItemSelected = savedInstanceState
					.getBoolean(FIRST_ITEM_SELECTED_KEY);

			PagedListingResult result = BundleManager.unBundle(DATA_STATE_KEY,
					PagedListingResult.class, savedInstanceState);

			populateListings(result);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_listing_set, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mListView = (RefreshListView) this.getListView();

		// Restores the saved scroll and check state; skipped when nothing was saved because the
		// fragment had no view at save time.
		if (savedInstanceState != null
				&& savedInstanceState.getParcelable(LISTING_VIEW_STATE_KEY) != null) {
			mListView.onRestoreInstanceState(savedInstanceState
					.getParcelable(LISTING_VIEW_STATE_KEY));
		}

		// Adds a footer stored by an earlier setFooterView call that came before the list view
		// existed, before the adapter is set.
		this.setFooterView(mFooter);

		this.setListAdapter(mAdapter);

		// Applies a fading choice made earlier; the field starts true.
		setScrollbarFadingEnabled(mScrollBarFadingEnabled);

		FavouritesManager.getFavouriteManager().getFavouriteChangedListenable()
				.addListener(mFavouritesListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-applies listeners stored by the setters, covering any that were set before the list
		// view existed.
		this.addListeners();
		mAdapter.notifyDataSetChanged();
	}

	private void addListeners() {
		mListView.setRecyclerListener(this);

		this.setOnRefreshListener(mRefreshListener);
		this.setOnOverScrolledListener(mOverScrolledListener);
		this.setOnOverScrolledCancelledListener(mOverScrolledCancelledListener);
	}

	public void setListingSet(IDataSet<PagedListingResult> dataSet) {
		// Adapter, selection and first-item flag are reset before the new rows are added.
		this.clear();
		populateListings(dataSet.getData());
	}

	private void populateListings(PagedListingResult result) {

		// Kept even when null so onSaveInstanceState bundles exactly the result being shown; a
		// null result or null listings adds no rows but still refreshes.
		mResult = result;

		if (result != null && result.listings != null) {
			for (LocalListingSummary summary : result.listings) {
				mListingCells.add(new ListingResultData(summary));
			}
		}

		refresh();
	}

	public void clear() {
		mAdapter.clear();
		mAdapter.resetLastPosition();
		// Lets selectFirstItem pick the first row of the next result set.
		mFirstItemSelected = false;
		mSelectedView = null;

		refresh();
	}

	public void refresh() {
		// Redraws the rows and, once the list view exists, scrolls back to the top row.
		mAdapter.notifyDataSetChanged();
		if (mListView != null) {
			mListView.setItemChecked(-1, true);
			mListView.setSelection(0);
		}
	}

	public void setScrollbarFadingEnabled(boolean scrollBarFadingEnabled) {
		mScrollBarFadingEnabled = scrollBarFadingEnabled;

		// Dereferences mListView, so this needs onViewCreated to have run first; an earlier call
		// is not stored for later.
		mListView.setScrollbarFadingEnabled(mScrollBarFadingEnabled);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// List view state is saved only while the view exists; after onDestroyView the result and
		// flag are still saved.
		if (getView() != null) {
			outState.putParcelable(LISTING_VIEW_STATE_KEY, this.getListView()
					.onSaveInstanceState());
		}
		outState.putBoolean(FIRST_ITEM_SELECTED_KEY, mFirstItemSelected);

		// With no result yet nothing is bundled, and onCreate then rebuilds no rows.
		if (mResult != null) {
			BundleManager.bundle(DATA_STATE_KEY, mResult,
					PagedListingResult.class, outState);
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Clicking the already selected row un-checks it and clears the selection; any other row
		// becomes the selected one, so two clicks on the same row leave nothing checked, though
		// the listener below is still told both times.
		if (v == null || v != mSelectedView) {
			mSelectedView = v;
		} else {
			getListView().setItemChecked(position, false);
			mSelectedView = null;
		}

		// The bound excludes the footer: with 10 rows the footer sits at position 10, which fails
		// position < 10, so it reaches no listener; the type check skips non-listing cells.
		if (mItemClickedListener != null && position < mAdapter.getCount()
				&& mAdapter.getItem(position)
				.getResultType() == ResultAdapterDataType.LISTING_RESULT)
			mItemClickedListener.onItemClicked(((ListingResultData) mAdapter
					.getItem(position)).listingSummary);
	}

	public void clearSelection() {
		mSelectedView = null;
		getListView().clearChoices();
		mAdapter.notifyDataSetChanged();
	}

	public void selectFirstItem() {
		// Simulates a tap on position 0, so selection and the item listener behave as on a real
		// click; the view passed is the first visible child.
		if (!mFirstItemSelected && mListingCells.size() > 0) {
			getListView().performItemClick(
					getListView().getChildAt(0),
					0,
					getListView().getItemIdAtPosition(0));
			mFirstItemSelected = true;
		}
	}

	@Override
	public void onMovedToScrapHeap(View scrapped) {
		// Cancels a pending image load for a row leaving the screen, so the load does not land in
		// a recycled row.
		if (scrapped instanceof ListingResult) {
			((ListingResult) scrapped).cancelImageRequest();
		}
	}

	public void setItemClickedListener(IItemClickedListener listener) {
		mItemClickedListener = listener;
	}

	public void setOnRefreshListener(RefreshListView.OnRefreshListener listener) {
		mRefreshListener = listener;

		// The listener is stored even when the list view is absent or the value is null;
		// addListeners applies it on resume, and a null value is never passed to the list view.
		if (mListView != null && mRefreshListener != null) {
			mListView.setOnRefreshListener(mRefreshListener);
		}
	}

	public void setOnOverScrolledListener(
			RefreshListView.OnOverScrolledListener overScrolledListener) {
		mOverScrolledListener = overScrolledListener;

		if (mListView != null && mOverScrolledListener != null) {
			mListView.setOnOverScrolledListener(overScrolledListener);
		}
	}

	public void setOnOverScrolledCancelledListener(
			RefreshListView.OnOverScrolledCancelledListener overScrolledCancelledListener) {
		mOverScrolledCancelledListener = overScrolledCancelledListener;

		if (mListView != null && mOverScrolledCancelledListener != null) {
			mListView
					.setOnOverScrolledCancelledListener(overScrolledCancelledListener);
		}
	}

	public void setFooterView(PageableFooterView footer) {
		// Without a list view the footer is only stored; onViewCreated passes mFooter back here to
		// add it then.
		if (mListView != null && footer != null) {
			mListView.addFooterView(footer);
			footer.setPageInfo();
		}
		mFooter = footer;
	}

	@Override
	public void onDestroyView() {
		FavouritesManager.getFavouriteManager().getFavouriteChangedListenable()
				.removeListener(mFavouritesListener);

		// Removes the rows, the footer among them, so the footer can join the next list view.
		mListView.setAdapter(null);

		super.onDestroyView();
	}
}
