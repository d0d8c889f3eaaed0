package app.item.views

import ru.talvotro.api.entity.location.SuggestedArea

/**
 * The text of the chosen areas, injected into SearchViewModelFactory.
 */
interface LocationTextProvider {
    fun getSelectedLocationsFullText(selectedLocations: List<SuggestedArea>?): String?

    fun getSelectedLocationsText(selectedLocations: List<SuggestedArea>?): String?
}
