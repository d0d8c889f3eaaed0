/*
 * Loads one page of area feedback for an area type and district through TalvotroApi, subscribed on
 * c0.b(); SolvoLixViewModel observes the results on c0.c().
 */
package app.solvolix

import javax.inject.Inject
import app.ui.res.b0
import app.ui.res.c0
import io.reactivex.Single
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.item.AreaFeedback
import ru.talvotro.api.entity.location.AreaType

class SolvoLixRepositoryImpl @Inject constructor(
    val api: TalvotroApi,
    val schedulers: b0
) : SolvoLixRepository {

    fun loadAreaFeedback(areaType: AreaType, districtId: Int, page: Int): Single<AreaFeedback> {
        return api.getAreaFeedback(areaType, districtId, page)
            .subscribeOn((schedulers as c0).b())
    }
}
