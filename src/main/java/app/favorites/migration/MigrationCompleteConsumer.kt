/*
 * Records a finished migration by writing true under "is_migration_done" through the wrapped
 * migration's preferences.
 */
package app.favorites.migration

import app.common.extensions.putBoolean
import app.preferences.SharedAppPreferences
import io.reactivex.functions.Consumer

internal class MigrationCompleteConsumer(
    private val migration: FavoritesMigration
) : Consumer<Unit> {

    /**
     * Requires those preferences to be a SharedAppPreferences, or the cast throws; the incoming
     * value is ignored.
     */
    override fun accept(ignored: Unit?) {
        (migration.preferences as SharedAppPreferences).sharedPreferences.putBoolean("is_migration_done", true)
    }

}
