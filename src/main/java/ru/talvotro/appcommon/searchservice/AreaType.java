/*
 * Lists area kinds for serialization. Unlike AreaSuggestionType it has no Country and its
 * constants are in alphabetical order, so ordinals differ between the two enums.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum AreaType 
{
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
    Road;

    private AreaType()
    {
    }
}
