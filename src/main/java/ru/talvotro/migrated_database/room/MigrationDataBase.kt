/*
 * Room database whose only member returns a FavoriteDao; Room supplies the implementation.
 */
package ru.talvotro.migrated_database.room

import androidx.room.RoomDatabase
import app.database.favourites.FavoriteDao

abstract class MigrationDataBase : RoomDatabase() {

    abstract fun migrationDao(): FavoriteDao

}
