/*
 * Distinguishes whether a result is a single listing or a development.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
public enum ResultType
{
    @Serialize
    Listing,
    @Serialize
    Development
}
