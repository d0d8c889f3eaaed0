/*
 * A serializable enum of five building materials in the service namespace, each constant marked
 * for serialization.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public enum ApartmentMaterial {

    @Serialize
    Brick,
    @Serialize
    Panel,
    @Serialize
    Modular,
    @Serialize
    Monolithic,
    @Serialize
    Wood
}
