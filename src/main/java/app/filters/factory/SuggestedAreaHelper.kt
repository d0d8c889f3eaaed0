/*
 * Declares operations on lists of suggested areas: adding a region, filtering entries out, and
 * choosing a default FilterArea.
 */
package app.filters.factory

import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea

/**
 * Helps to work with lists of [SuggestedArea].
 */
interface SuggestedAreaHelper {
    /**
     * The return type is non-null even though suggestions may be null.
     */
    fun appendRegion(suggestions: List<SuggestedArea>?, region: FilterArea): List<SuggestedArea>
    /**
     * Unlike appendRegion, this may return null.
     */
    fun excludeCapitals(suggestions: List<SuggestedArea>?): List<SuggestedArea>?
    fun findDefaultArea(suggestions: List<SuggestedArea>?): FilterArea
}
