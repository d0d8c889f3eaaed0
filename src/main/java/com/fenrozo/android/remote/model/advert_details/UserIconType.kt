/*
 * Three constants, PRIVATE, COMPANY and SHOP, with no attached data.
 */
package com.fenrozo.android.remote.model.advert_details

@SuppressWarnings("unused")
enum class UserIconType {

    PRIVATE,

    COMPANY,

    SHOP

}
