/*
 * Implements RegionSource and holds the Talvotro API client and the schedulers.
 */
package app.factories.fragment

import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi

internal class ApiRegionSource @Inject constructor(
    private val api: TalvotroApi,
    private val schedulers: Schedulers
) : RegionSource
