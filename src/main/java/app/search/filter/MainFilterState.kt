/*
 * Snapshot of the filter list items plus whether the list is expanded.
 */
package app.search.filter

class MainFilterState (
    val mainFilterItems: List<p1.c.c.c.a>,
    val expanded: Boolean
)
