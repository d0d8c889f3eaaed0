/*
 * Two layout directions, HORIZONTAL or VERTICAL, for choosing an axis.
 */
package ru.talvotro.design.widgets.indicator_view.draw.data

enum class Orientation {
    HORIZONTAL, VERTICAL
}
