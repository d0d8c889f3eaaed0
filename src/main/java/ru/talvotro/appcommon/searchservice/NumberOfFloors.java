/*
 * Six floor-count bands in ascending order, the last one open-ended; DevelopmentSummary has a
 * field of the same name that holds integers instead.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public enum NumberOfFloors {

    @Serialize
    OneToThree,

    @Serialize
    FourToFive,

    @Serialize
    SixToNine,

    @Serialize
    TenToSixteen,

    @Serialize
    SeventeenToTwentyFive,

    @Serialize
    TwentySixPlus
}
