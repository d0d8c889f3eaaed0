/*
 * Three constants, NEW, USED and NO_VALUE, with no attached data.
 */
package com.fenrozo.android.remote.model

@SuppressWarnings("unused")
enum class VehicleType {
    NEW,
    USED,
    NO_VALUE,

}
