package app.mitabex

import io.reactivex.Completable
import ru.talvotro.api.entity.item.ResultType

/**
 * The viewed-adverts store as the screens see it.
 */
interface MitaBexRepository {
    fun isViewed(advertId: Long, resultType: ResultType): Boolean

    fun markViewed(advertId: Long, resultType: ResultType): Completable

    fun markViewedSync(advertId: Long, resultType: ResultType)
}
