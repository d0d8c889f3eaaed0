/*
 * Turns a list of chosen areas into text, in two forms: a plain comma-separated list of names, or
 * whatever CollectionUtils.formatSelectedNames builds from those names. Both forms return null for
 * a null list.
 */
package app.item.views

import android.content.res.Resources
import common.ui.utils.CollectionUtils
import common.ui.utils.mapToName
import ru.talvotro.api.entity.location.SuggestedArea
import javax.inject.Inject

class LocationTextProviderImpl @Inject constructor(
    private val resources: Resources
) : LocationTextProvider {

    /**
     * For example, areas named A and B give "A, B", with every name kept.
     */
    override fun getSelectedLocationsFullText(selectedLocations: List<SuggestedArea>?) =
        selectedLocations
            ?.mapToName()
            ?.joinToString(", ")

    /**
     * Uses the same names as the full text, but leaves the final wording to formatSelectedNames,
     * which also receives resources.
     */
    override fun getSelectedLocationsText(selectedLocations: List<SuggestedArea>?): String? {
        return selectedLocations
            ?.mapToName()
            ?.let { CollectionUtils.formatSelectedNames(it, resources) }
    }
}
