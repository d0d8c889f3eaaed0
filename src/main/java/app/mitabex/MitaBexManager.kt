/*
 * Backs the viewed-adverts repository with the DAO, passing each result type as its enum name.
 * markViewed saves a record and then publishes an event lazily on the io scheduler, while
 * markViewedSync writes through updateViewed on the caller's thread.
 */
package app.mitabex

import app.ui.res.Schedulers
import io.reactivex.Completable
import ru.talvotro.api.entity.item.ResultType
import javax.inject.Inject

internal class MitaBexManager @Inject constructor(
    private val mitaBexDao: MitaBexDao,
    private val mitaBexEvents: MitaBexEvents,
    private val schedulers: Schedulers
) : MitaBexRepository {

    override fun isViewed(advertId: Long, resultType: ResultType) =
        mitaBexDao.isViewed(advertId, resultType.name)

    /**
     * Runs only when subscribed; if saveViewed throws, the Completable errors and no event is
     * published.
     */
    override fun markViewed(advertId: Long, resultType: ResultType): Completable = Completable
        .fromAction {
            // Timestamps are whole seconds: 12_999 ms divided by 1_000 gives 12.
            mitaBexDao.saveViewed(
                ViewedAdvertRecord(
                    advertId = advertId,
                    resultType = resultType.name,
                    timestamp = System.currentTimeMillis() / 1_000
                )
            )
            mitaBexEvents.publish(ViewedAdvertEvent(advertId, resultType))
        }
        .subscribeOn(schedulers.io())

    // Stores the record synchronously without publishing an event
    override fun markViewedSync(advertId: Long, resultType: ResultType) {
        mitaBexDao.updateViewed(
            ViewedAdvertRecord(
                advertId = advertId,
                resultType = resultType.name,
                timestamp = System.currentTimeMillis() / 1_000
            )
        )
    }
}
