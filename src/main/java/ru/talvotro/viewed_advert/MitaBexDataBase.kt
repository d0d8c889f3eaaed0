/*
 * Abstract Room database whose single abstract method hands out the MitaBexDao.
 */
package ru.talvotro.viewed_advert

import androidx.room.RoomDatabase
import app.mitabex.MitaBexDao

internal abstract class MitaBexDataBase : RoomDatabase() {
    abstract fun mitaBexDao(): MitaBexDao
}
