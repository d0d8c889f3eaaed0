package app.filters.factory

import android.content.res.Resources

import java.util.ArrayList

import javax.inject.Inject

import common.ui.utils.CollectionUtils
import app.filters.ids.StringIds
import app.preferences.AppPreferences
import app.preferences.SharedAppPreferences
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea

/**
 * Default impl of [SuggestedAreaHelper].
 */
class SuggestedAreaHelperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor(
        private val preferences: AppPreferences,
        private val resources: Resources
) : SuggestedAreaHelper {

    /**
     * Appends said region to the list of suggestions.
     */
    override fun appendRegion(suggestions: List<SuggestedArea>?, region: FilterArea): List<SuggestedArea> {
        // Copies the input so the caller's list is never modified; null counts as empty.
        val availableRegions = if (suggestions != null) ArrayList(suggestions) else ArrayList<SuggestedArea>()
        // The region is always appended last, even if an equal entry is already present.
        availableRegions.add(SuggestedArea(region.id, region.name, region.areaType))
        return availableRegions
    }

    /**
     * Excludes regions and suggestions for Moscow (id 3584) or Saint Petersburg (id 3414).
     */
    override fun excludeCapitals(suggestions: List<SuggestedArea>?): List<SuggestedArea>? {
        // Stays null for null input, so callers can tell no list from an empty result.
        var localSuggestions: MutableList<SuggestedArea>? = null

        if (suggestions != null) {
            localSuggestions = ArrayList()
            for (suggestion in suggestions) {
                val notExcluded = suggestion.areaType != AreaType.REGION &&
                        suggestion.id != 3584 && suggestion.id != 3414
                if (notExcluded) {
                    localSuggestions.add(suggestion)
                }
            }
        }

        return localSuggestions
    }

    /**
     * Finds default area to select or falls back to generic value.
     */
    override fun findDefaultArea(suggestions: List<SuggestedArea>?): FilterArea {
        // first region, Moscow (id 3584) or Saint Petersburg (id 3414)
        val matchingArea = suggestions
                ?.firstOrNull { suggestion ->
                    suggestion.areaType == AreaType.REGION ||
                            suggestion.id == 3584 || suggestion.id == 3414
                }

        // Priority: first matching suggestion, then the stored area, then the fixed Moscow
        // default. Preferences must be SharedAppPreferences or the casts throw.
        var firstArea: FilterArea? = null
        if (matchingArea != null) {
            firstArea = FilterArea(matchingArea.id, matchingArea.name, areaType = matchingArea.areaType)
        }

        // fix preposition name of found area if it's absent
        val storedArea = (preferences as SharedAppPreferences).filterArea

        // A name already on the area is kept; the lookups below run only when it is missing.
        if (firstArea != null && firstArea.prepositionalName == null) {
            // lookup stored cached prepositional name
            var prepositionName: String? = null
            // The cached name is reused only when the stored area is the same one, matched by id.
            if (storedArea != null && storedArea.id == firstArea.id) {
                prepositionName = storedArea.prepositionalName
            }

            // Moscow gets the resource preposition name; any other area falls back to its plain
            // name.
            if (prepositionName == null) {
                if (CollectionUtils.isMoscow(firstArea)) {
                    prepositionName = resources.getString(StringIds.default_preposition_name)
                } else {
                    prepositionName = firstArea.name
                }
            }

            firstArea = firstArea.copy(prepositionalName=prepositionName)
        }

        // if no area was found - use saved area from preferences
        if (firstArea == null) {
            // The stored area is returned as is; its prepositional name is not filled in here.
            firstArea = (preferences as SharedAppPreferences).filterArea
        }

        // fall back to default area if preferences are empty
        return firstArea ?:
            FilterArea(
                    3584,
                    "Москва",
                    resources.getString(StringIds.default_preposition_name),
                    AreaType.CITY)
    }
}
