/*
 * Show-only toggles: with photo, with no deposit, with facing.
 */
package ru.talvotro.filters.adapter.show_only

enum class ShowOnlyElement {
    WITH_PHOTO,
    WITH_NO_DEPOSIT,
    WITH_FACING
}
