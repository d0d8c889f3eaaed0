package app.preferences

/**
 * Declares no members; callers must use SharedAppPreferences to reach any value.
 */
interface AppPreferences {
}
