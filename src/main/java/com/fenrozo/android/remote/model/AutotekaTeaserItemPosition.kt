/*
 * Three position constants, each given a lowercase string constructor argument.
 */
package com.fenrozo.android.remote.model

enum class AutotekaTeaserItemPosition(position: String) {
    Bottom("bottom"),
    Medium("medium"),
    Top("top");
}
