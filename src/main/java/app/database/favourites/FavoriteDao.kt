package app.database.favourites

import io.reactivex.Single

/**
 * The old local favourites, as MigrationDataBase.migrationDao() hands them out.
 */
interface FavoriteDao {
    fun observeFavourites(): Single<List<FavoriteRecord>>
}
