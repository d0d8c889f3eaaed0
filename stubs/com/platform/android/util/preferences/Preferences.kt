// Stand-in for the maker's key-value Preferences: the app's small stored settings, by key.
package com.platform.android.util.preferences

interface Preferences {
    fun getBoolean(key: String, default: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
}
