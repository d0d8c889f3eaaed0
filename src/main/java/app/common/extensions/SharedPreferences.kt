package app.common.extensions

import android.content.SharedPreferences

/** The stored string, or null when the key is missing. */
fun SharedPreferences.getString(key: String): String? = getString(key, null)

/** apply() writes asynchronously: the value is readable at once but may not be on disk yet. */
fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()

/** apply() writes asynchronously: the value is readable at once but may not be on disk yet. */
fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
