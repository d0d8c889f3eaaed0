/*
 * Lists full and summary result kinds for listings and developments; FavouriteItem parcels these
 * by name.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "v12")
public enum ResultType {
    @Serialize
    Listing,
    @Serialize
    Development,
    @Serialize
    ListingSummary,
    @Serialize
    DevelopmentSummary
}
