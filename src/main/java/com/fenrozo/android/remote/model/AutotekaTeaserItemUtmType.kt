/*
 * Three constants, each constructed with a string starting with "teaser_".
 */
package com.fenrozo.android.remote.model

enum class AutotekaTeaserItemUtmType(utmCampaign: String) {
    CONTROL_1("teaser_control_1"),
    CONTROL_2("teaser_control_2"),
    GALLERY_TEST("teaser_gallery_test");
}
