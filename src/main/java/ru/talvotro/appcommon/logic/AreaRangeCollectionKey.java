/*
 * Combines a property type and a size type into one value for use as a map key. Two keys are equal
 * when both fields match by reference, and the hash is built only from the fields that are
 * non-null. This keeps equal keys hashing alike.
 */
package ru.talvotro.appcommon.logic;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.searchservice.SizeType;

public class AreaRangeCollectionKey {

    SearchPropertyType mPropertyType;
    SizeType mSizeType;

    public AreaRangeCollectionKey(SearchPropertyType propertyType, SizeType sizeType)
    {
        mPropertyType = propertyType;
        mSizeType = sizeType;
    }

    @Override
    public int hashCode() {
        // Start from a seed of 13 and fold in each present field's hash. A null field is skipped,
        // so a key with both fields null hashes to 13.
        int hash = 13;
        if(mPropertyType != null) {
            hash = Helpers.modifyHash(hash, mPropertyType.hashCode());
        }
        if(mSizeType != null) {
            hash = Helpers.modifyHash(hash, mSizeType.hashCode());
        }
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(o != this) {
            if (o instanceof AreaRangeCollectionKey) {
                AreaRangeCollectionKey key = (AreaRangeCollectionKey) o;
                // Fields are compared with != rather than equals, so they match only when they are
                // the same instance or both null.
                if (mPropertyType != key.mPropertyType ||
                        mSizeType != key.mSizeType) {
                    result = false;
                }
            }
            else {
                result = false;
            }
        }
        return result;
    }
}
