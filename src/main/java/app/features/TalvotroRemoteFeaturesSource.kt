/*
 * RemoteFeaturesSource implementation whose only content is the injected TalvotroApi.
 */
package app.features

import javax.inject.Inject
import ru.talvotro.api.TalvotroApi

class TalvotroRemoteFeaturesSource @Inject constructor(val api: TalvotroApi) : RemoteFeaturesSource
