/*
 * Wraps the API's area-ratings call so that its request runs on the IO scheduler. The fields are
 * public because the view model reads them directly.
 */
package app.location.di2

import javax.inject.Inject

import app.ui.res.Schedulers

import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.location.VelnoLiaRequest
import ru.talvotro.api.entity.location.AreaType

class RatingRepositoryImpl @Inject constructor(
  val api: TalvotroApi,
  val schedulers: Schedulers
) : RatingRepository {

  fun loadAreaRatings(areaType: AreaType, id: Int) =
    api.getAreaRatings(
      VelnoLiaRequest(id, areaType)
    ).subscribeOn(schedulers.io())
}
