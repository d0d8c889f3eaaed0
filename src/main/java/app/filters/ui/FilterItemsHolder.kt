/*
 * Immutable holder pairing a filter item list with an enabled flag.
 */
package app.filters.ui

import p1.c.c.c.a

class FilterItemsHolder(val filterItems: List<a>, val enabled: Boolean)
