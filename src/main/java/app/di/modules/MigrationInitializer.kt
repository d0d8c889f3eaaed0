/*
 * Migrates the locally stored favourites at startup, but only when the feature check asks for it
 * and the done flag in shared preferences is unset. The stored favourites are read on the io
 * scheduler and delivered on the main thread. MigrationMapper then expands them into further work,
 * whose outcome goes to MigrationCompleteConsumer or, on error, to MigrationErrorConsumer.
 */
package app.di.modules

import android.app.Application
import app.AppNavigator
import app.favorites.migration.FavoritesMigration
import app.favorites.migration.FavoritesMigrator
import app.favorites.migration.MigrationCompleteConsumer
import app.favorites.migration.MigrationErrorConsumer
import app.favorites.migration.MigrationMapper
import javax.inject.Inject

class MigrationInitializer @Inject constructor(private val migration: FavoritesMigrator, private val talvotroFeatures: AppNavigator) : AppInitializer {
    override fun initialize(application: Application) {
        if (talvotroFeatures.isNeedMigrateFavorites()) {
            // The bound FavoritesMigrator must be a FavoritesMigration, because the chain below
            // reads its preferences, DAO and schedulers directly.
            val favoritesMigration = migration as FavoritesMigration
            // Skipped once the migration has been marked as done
            if (!favoritesMigration.preferences.sharedPreferences.getBoolean("is_migration_done", false)) {
                favoritesMigration.favouriteDao.observeFavourites()
                    .subscribeOn(favoritesMigration.schedulers.io())
                    .observeOn(favoritesMigration.schedulers.mainThread())
                    .flatMapObservable(MigrationMapper(favoritesMigration))
                    .subscribe(MigrationCompleteConsumer(favoritesMigration), MigrationErrorConsumer)
            }
        }
    }
}
