/*
 * Lists seven listing offence values, ending in Other; ordinal() follows this order, so inserting
 * a constant shifts the later ones.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public enum ListingOffenceType {

    @Serialize
    InappropriateImage,

    @Serialize
    FakeListing,

    @Serialize
    IncorrectPropertyInfo,

    @Serialize
    PriceNotMarketRelated,

    @Serialize
    DuplicateListing,

    @Serialize
    IncorrectPrice,

    @Serialize
    Other
}
