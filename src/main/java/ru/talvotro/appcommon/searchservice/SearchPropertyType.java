/*
 * Six property kinds a search can target, each constant marked @Serialize in the service
 * namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public enum SearchPropertyType
{
    @Serialize
    Apartment,
    @Serialize
    Room,
    @Serialize
    House,
    @Serialize
    Plot,
    @Serialize
    Commercial,
    @Serialize
    Development
}
