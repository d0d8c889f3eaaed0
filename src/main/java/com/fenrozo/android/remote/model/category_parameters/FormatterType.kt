/*
 * Two constants, PHONE and PRICE, with no constructor data or members.
 */
package com.fenrozo.android.remote.model.category_parameters

@SuppressWarnings("unused")
enum class FormatterType {
    PHONE,
    PRICE,
}
