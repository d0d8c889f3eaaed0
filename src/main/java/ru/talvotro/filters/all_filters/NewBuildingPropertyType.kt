/*
 * New-building filter: all, exclude apartments, or apartments only.
 */
package ru.talvotro.filters.all_filters

enum class NewBuildingPropertyType {
    ALL,
    NO_APARTMENTS,
    ONLY_APARTMENTS
}
