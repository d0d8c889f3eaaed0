/*
 * Converts the API's toggle response into a ToggleSet. Each RemoteToggle's key and value become
 * one Toggle2, kept in the response's order. An empty toggle list gives a ToggleSet built from an
 * empty list.
 */
package app.features

import app.toggle.Toggle2
import app.toggle.ToggleSet
import ru.talvotro.api.entity.mobile.RemoteToggle
import ru.talvotro.api.entity.mobile.RemoteTogglesResponse

object TogglesResponseMapper : io.reactivex.functions.Function<RemoteTogglesResponse, ToggleSet> {

    override fun apply(response: RemoteTogglesResponse): ToggleSet {
        val toggles: List<RemoteToggle> = response.toggles
        val toggleSet: ToggleSet = toggles.map { remoteToggle: RemoteToggle ->
            Toggle2(remoteToggle.key, remoteToggle.value)
        }.let { list: List<Toggle2> -> ToggleSet(list) }
        return toggleSet
    }
}
