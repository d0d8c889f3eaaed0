package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * Average prices of one area: per apartment and per square metre over the last two months, the
 * listing's price against it as a fraction, and the monthly averages per square metre.
 */
@Serialize(namespace = "v12")
public class AreaPrice {
    @Serialize
    public int apartmentPrice;

    @Serialize
    public int sizePrice;

    @Serialize
    public float percent;

    @Serialize
    public ArrayList<Double> monthlySizePrices;
}
