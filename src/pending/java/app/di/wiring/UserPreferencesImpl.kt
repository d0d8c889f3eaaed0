/*
 * Implements UserPreferences by holding the injected AppPreferences, with no body of its own.
 */
package app.di.wiring

import app.preferences.AppPreferences
import javax.inject.Inject

class UserPreferencesImpl @Inject constructor(private val preferences: AppPreferences) : UserPreferences
