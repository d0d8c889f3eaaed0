/*
 * Map key combining listing type, rental rate and property type. dropConstraint can loosen it one
 * field at a time, so lookups can fall back to a broader key.
 */
package ru.talvotro.appcommon.logic;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class PriceCollectionKey {

    ListingType mListingType;
    RentalRate mRentalRate;
    SearchPropertyType mPropertyType;

    public PriceCollectionKey(ListingType listingType, RentalRate rentalRate, SearchPropertyType propertyType)
    {
        mListingType = listingType;
        mRentalRate = rentalRate;
        mPropertyType = propertyType;
    }

    @Override
    public int hashCode() {
        int hash = 13;
        // The listing type is hashed without a null check, so a key whose listing type is null
        // throws NullPointerException here.
        hash = Helpers.modifyHash(hash, mListingType.hashCode());
        if(mRentalRate != null) {
            hash = Helpers.modifyHash(hash, mRentalRate.hashCode());
        }
        if(mPropertyType != null) {
            hash = Helpers.modifyHash(hash, mPropertyType.hashCode());
        }
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(o != this) {
            if (o instanceof PriceCollectionKey) {
                PriceCollectionKey key = (PriceCollectionKey) o;
                // Fields are compared by reference, so each must be the same instance or both
                // null.
                if (mListingType != key.mListingType ||
                        mPropertyType != key.mPropertyType ||
                        mRentalRate != key.mRentalRate) {
                    result = false;
                }
            }
            else {
                result = false;
            }
        }
        return result;
    }

    /**
     * First clears the property type, then on the next call the rental rate, and returns false
     * once both are null; the listing type is never dropped. A key with all three fields set
     * returns true, true, false across three calls. It changes the hash, so do not call it on a
     * key while that key is stored in a hash map.
     */
    public boolean dropConstraint() {
        boolean result = false;

        if (mPropertyType != null) {
            mPropertyType = null;
            result = true;
        }
        else if (mRentalRate != null)
        {
            mRentalRate = null;
            result = true;
        }

        return result;
    }
}
