/*
 * Lists five property kinds, each constant marked for XML serialization under the service
 * namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
public enum PropertyType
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
    Commercial
}
