/*
 * Enumerates three floor-position values in the service namespace, and their ordinals follow
 * declaration order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public enum FloorRelative {

    @Serialize
    NotTheFirst,

    @Serialize
    NotTheFirstOrLast,

    @Serialize
    NotTheLast
}
