/*
 * Carries the API client and schedulers that StaticPageViewModel reads for page loads.
 */
package app.staticpage

import app.ui.res.Schedulers
import javax.inject.Inject
import ru.talvotro.api.TalvotroApi

class ApiStaticPageRepository @Inject constructor(
    val api: TalvotroApi,
    val schedulers: Schedulers
) : StaticPageRepository
