/*
 * An injected holder for the search API and the schedulers object, which SearchItemsFunction
 * reaches by casting.
 */
package app.di.factories.filters

import javax.inject.Inject
import app.ui.res.b0
import ru.talvotro.api.TalvotroApi

class DefaultSearchDependencies @Inject constructor(
        val api: TalvotroApi,
        val schedulers: b0
) : SearchDependencies
