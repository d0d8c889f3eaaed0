/*
 * Wraps either a search-service Listing or a LocalListingSummary so favourite code can read and
 * set the favourite flag and listing id without knowing which kind it holds.
 */
package ru.talvotro.appcommon.infrastructure.providers.favourites;

import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.searchservice.Listing;

public class FavouratableListing {
	/**
	 * Exactly one of these two fields is set, by whichever constructor ran; every accessor checks
	 * _listing first and falls back to _listingSummary.
	 */
	private LocalListingSummary _listingSummary;
	private Listing _listing;
	
	public FavouratableListing(Listing listing) {
		if (listing == null)
			throw new IllegalArgumentException("listing can not be null");
		_listing = listing;
	}
	
	public FavouratableListing(LocalListingSummary listing) {
		if (listing == null)
			throw new IllegalArgumentException("listing can not be null");
		_listingSummary = listing;
	}
	
	public boolean getIsFavourite() {
		return _listing != null
				? _listing.IsFavourite
				: _listingSummary.IsFavourite;
	}
	
	public void setIsFavourite(boolean isFavourite) {
		if (_listing != null) {
			_listing.IsFavourite = isFavourite;
		} else {
			_listingSummary.IsFavourite = isFavourite;
		}
	}
	
	public Integer getListingId() {
		return _listing != null
				? _listing.ListingId 
				: _listingSummary.ListingId;
	}
}
