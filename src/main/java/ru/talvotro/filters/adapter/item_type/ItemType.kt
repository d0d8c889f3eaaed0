/*
 * Three deal kinds a filter can target: sale, rent, development.
 */
package ru.talvotro.filters.adapter.item_type

enum class ItemType {
    SALE, RENT, DEVELOPMENT
}
