/*
 * Lists the kinds of area a suggestion can name, each constant marked for serialization under the
 * service namespace. Reordering the constants changes their ordinal() values.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum AreaSuggestionType 
{
    @Serialize
    Region,

    @Serialize
    City,

    @Serialize
    District,

    @Serialize
    Country,

    @Serialize
    Metro,

    @Serialize
    Road,

    @Serialize
    AdministrativeDistrict;

    private AreaSuggestionType()
    {
    }
}
