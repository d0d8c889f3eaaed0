/*
 * Lists area kinds for the v12 model; unlike logic.AreaType, it has no Country and no integer
 * codes.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "v12")
public enum AreaType {
    @Serialize
    AdministrativeDistrict,
    @Serialize
    City,
    @Serialize
    District,
    @Serialize
    Metro,
    @Serialize
    Region,
    @Serialize
    Road
}
