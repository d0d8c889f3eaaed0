/*
 * Lists room-count options for a search: one to three, four or more, studio and free plan.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.realty.example/Mobile/v13")
public enum Rooms
{
    @Serialize
    One,
    @Serialize
    Two,
    @Serialize
    Three,
    @Serialize
    FourPlus,
    @Serialize
    Studio,
    @Serialize
    Freeplan
}
