package app.favorites.migration

import app.common.extensions.putBoolean
import app.preferences.SharedAppPreferences
import r1.a.y.f

internal class MigrationCompleteConsumer(
    private val migration: FavoritesMigration
) : f<Unit> {

    /**
     * This marks the migration done. preferences must be a SharedAppPreferences, or the cast
     * throws.
     */
    override fun a(ignored: Unit?) {
        (migration.preferences as SharedAppPreferences).sharedPreferences.putBoolean("is_migration_done", true)
    }

}
