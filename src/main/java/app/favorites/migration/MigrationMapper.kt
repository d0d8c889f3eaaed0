/*
 * Adapts FavoritesMigration.migrate to an RxJava Function, so it fits where a Function from record
 * lists to Observable<Unit> is expected.
 */
package app.favorites.migration

import app.database.favourites.FavoriteRecord
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class MigrationMapper(
    private val migration: FavoritesMigration
) : Function<List<FavoriteRecord>, Observable<Unit>> {

    override fun apply(oldFavorites: List<FavoriteRecord>): Observable<Unit> = migration.migrate(oldFavorites)

}
