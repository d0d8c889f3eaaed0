/*
 * Two-value enum, WARNING or NORMAL, declaring nothing else beyond them.
 */
package com.fenrozo.android.remote.tariff.bar

enum class BarProgressState {

    WARNING,

    NORMAL
}
