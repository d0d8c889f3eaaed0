/*
 * Three size kinds, total, floor and kitchen, declared in the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v2")
public enum SizeType {

    @Serialize
    Total,

    @Serialize
    Floor,

    @Serialize
    Kitchen
}
