package app.favorites.migration

import app.database.favourites.FavoriteRecord
import r1.a.k
import r1.a.y.h

internal class MigrationMapper(
    private val migration: FavoritesMigration
) : h<List<FavoriteRecord>, k<Unit>> {

    /**
     * It passes every list unchanged to migrate, including an empty list.
     */
    override fun a(oldFavorites: List<FavoriteRecord>): k<Unit> = migration.migrate(oldFavorites)

}
