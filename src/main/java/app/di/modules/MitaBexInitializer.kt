/*
 * Deletes the less popular MitaBex entries at startup, wrapped in a Completable so the DAO call
 * runs only once that chain is subscribed.
 */
package app.di.modules

import android.app.Application
import app.mitabex.MitaBexDao
import io.reactivex.Completable
import javax.inject.Inject

internal class MitaBexInitializer @Inject constructor(private val mitaBexDao: MitaBexDao): AppInitializer {
    override fun initialize(application: Application) {
        Completable.fromAction { mitaBexDao.deleteLessPopularMitaBex() }.initializeAsyncSafe()
    }
}
