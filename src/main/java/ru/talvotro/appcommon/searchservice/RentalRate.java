/*
 * Lists the units a rental rate is quoted in, from per month, week or day to per square metre, per
 * cell or total.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
public enum RentalRate
{
    @Serialize
    Month,
    @Serialize
    Week,
    @Serialize
    Day,
    @Serialize
    SquareMetrePerYear,
    @Serialize
    SquareMetre,
    @Serialize
    Cell,
    @Serialize
    Total
}
