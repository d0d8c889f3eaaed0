package app.database.favourites

/**
 * Declares no members; it is the type returned by MigrationDataBase.migrationDao().
 */
interface FavoriteDao
