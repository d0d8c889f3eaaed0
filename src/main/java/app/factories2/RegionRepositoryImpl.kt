/*
 * Holds the API client and schedulers that RegionViewModel reads directly when loading regions.
 */
package app.factories2

import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi

class RegionRepositoryImpl @Inject constructor(
        val api: TalvotroApi,
        val schedulers: Schedulers
) : RegionRepository
