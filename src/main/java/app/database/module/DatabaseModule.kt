/*
 * Opens the Room database and builds the favourites migration on top of it. provideDatabase feeds
 * provideFavoriteDao, and that DAO, with schedulers, preferences and the favourites bridge, feeds
 * FavoritesMigration.
 */
package app.database.module

import android.content.Context
import app.database.favourites.FavoriteDao
import app.favorites.FavoritesBridge
import app.favorites.migration.FavoritesMigration
import app.favorites.migration.FavoritesMigrator
import app.preferences.AppPreferences
import androidx.room.Room
import app.ui.res.Schedulers
import p1.c.a.a0.b0
import ru.talvotro.migrated_database.room.MigrationDataBase

class DatabaseModule {

    fun provideDatabase(context: Context): MigrationDataBase {
        return Room
            .databaseBuilder(context, MigrationDataBase::class.java, DATABASE_SEARCH_CRITERIA_NAME)
            .apply {
                // Room otherwise throws IllegalStateException when a query runs on the main
                // thread.
                allowMainThreadQueries()
                // Lets Room open a version-13 file instead of failing for want of a migration
                // path.
                addMigrations(
                    Migration13To14(13, 14)
                )
            }
            .build() as MigrationDataBase
    }

    fun provideFavoriteDao(database: MigrationDataBase): FavoriteDao {
        return database.migrationDao()
    }

    fun provideFavorites(favoriteDao: FavoriteDao,
                         schedulersFactory: b0,
                         preferences: AppPreferences,
                         favoritesInteractor: FavoritesBridge): FavoritesMigrator {
        // Throws ClassCastException unless schedulersFactory is a Schedulers.
        return FavoritesMigration(favoriteDao, schedulersFactory as Schedulers, preferences, favoritesInteractor)
    }

    companion object {
        private const val DATABASE_SEARCH_CRITERIA_NAME = "db_search_criteria"
    }
}
