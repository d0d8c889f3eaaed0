/*
 * Two constants, BUTTON and LONG_TAP, with no attached data at all.
 */
package com.fenrozo.android.remote.model

enum class ItemActionsOpenType {
    BUTTON,

    LONG_TAP,
}
