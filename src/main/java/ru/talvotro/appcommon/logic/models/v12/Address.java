package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * A named place a listing lies in (region, city, district, metro, road).
 */
@Serialize(namespace = "v12")
public class Address {
    @Serialize
    public String name;

    public Address() { }

    public Address(String name) {
        this.name = name;
    }
}
