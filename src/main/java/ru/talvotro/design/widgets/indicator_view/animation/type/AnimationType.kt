/*
 * Enumerates the animation choices: none, WORM and THIN_WORM.
 */
package ru.talvotro.design.widgets.indicator_view.animation.type

enum class AnimationType {
    NONE,
    WORM,
    THIN_WORM
}
