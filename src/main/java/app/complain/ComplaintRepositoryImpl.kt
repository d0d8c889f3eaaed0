/*
 * Sends one complaint through TalvotroApi and subscribes the call on the scheduler returned by
 * c0.b(), the same scheduler ComplainViewModel subscribes on.
 */
package app.complain

import javax.inject.Inject
import app.ui.res.b0
import app.ui.res.c0
import io.reactivex.Single
import ru.talvotro.api.TalvotroApi
import kotlin.Unit

class ComplaintRepositoryImpl @Inject constructor(
    val api: TalvotroApi,
    val schedulers: b0
) : ComplaintRepository {

    /**
     * message may be null and is passed to the API as is.
     */
    fun reportComplaint(advertId: Long, itemOffenceType: String, message: String?): Single<Unit> {
        return api.reportComplaint(advertId, itemOffenceType, message)
            .subscribeOn((schedulers as c0).b())
    }
}
