/*
 * Lists sale and rent listing kinds for v12; SearchType uses a separate searchservice ListingType.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "v12")
public enum ListingType {
    @Serialize
    Sale,
    @Serialize
    Rent
}
