/*
 * Two item type constants, each given a lowercase string argument.
 */
package com.fenrozo.android.remote.model

enum class AutotekaTeaserItemType(type: String) {
    Positive("positive"),
    Neutral("neutral");
}
