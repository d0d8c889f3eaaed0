/*
 * Mutable holder for optional lower and upper bounds plus an enabled flag.
 */
package app.location.di

class SearchFilter(
    var minValue: Int? = null,
    var maxValue: Int? = null,
    var enabled: Boolean = false,
)
