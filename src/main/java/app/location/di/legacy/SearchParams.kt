/*
 * Mutable holder of optional range bounds and a nested flag, read for each search.
 */
package app.location.di.legacy

class SearchParams(
    var rangeStart: Int? = null,
    var rangeEnd: Int? = null,
    var includeNested: Boolean = false
)
