/*
 * Enumerates six kinds of commercial property, each constant marked for serialization. Their order
 * fixes ordinal() and compareTo.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum CommercialDescription 
{
    @Serialize
    Shop,

    @Serialize
    Office,

    @Serialize
    Production,

    @Serialize
    Warehouse,

    @Serialize
    CommercialPremises,

    @Serialize
    Hotel;

    private CommercialDescription()
    {
    }
}
