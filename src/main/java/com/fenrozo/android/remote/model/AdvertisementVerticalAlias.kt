package com.fenrozo.android.remote.model

/**
 * Plain enum of six constants with no constructor data or members.
 */
@Suppress("unused")
enum class AdvertisementVerticalAlias {
    REALTY,
    AUTO,
    GENERAL,
    JOB,
    SERVICES,
    NO_VALUE
}
