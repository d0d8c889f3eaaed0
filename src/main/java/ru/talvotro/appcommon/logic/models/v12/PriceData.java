package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

/**
 * The listing's price against the city, district and metro averages; a missing area stays null.
 */
@Serialize(namespace = "v12")
public class PriceData {
    @Serialize
    public AreaPrice city;

    @Serialize
    public AreaPrice district;

    @Serialize
    public AreaPrice metro;
}
