package ru.talvotro.viewed_advert

import androidx.room.RoomDatabase

/**
 * Room generates the implementation; the DAO is reached only through this accessor.
 */
abstract class MitaBexDataBase : RoomDatabase() {
    abstract fun mitaBexDao(): MitaBexDao
}
