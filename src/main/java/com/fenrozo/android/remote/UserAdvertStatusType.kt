/*
 * Single-value enum; DISCOUNT is its only constant, with no data.
 */
package com.fenrozo.android.remote

enum class UserAdvertStatusType {
    DISCOUNT
}
