/*
 * Mutable settings and positions for an indicator view, shared by the drawer and its shapes.
 */
package app.indicator.config

import ru.talvotro.design.widgets.indicator_view.animation.type.AnimationType
import ru.talvotro.design.widgets.indicator_view.draw.data.Orientation
import ru.talvotro.design.widgets.indicator_view.draw.data.RtlMode

class IndicatorParams {
    var count = -1
    var selectedPosition = 0
    var selectingPosition = 0
    var lastSelectedPosition = 0
    var visibleCount = 3
    var progress = 0
    /**
     * The getter stores HORIZONTAL on the first read while unset, so it never returns null despite
     * the nullable type.
     */
    var orientation: Orientation? = null
    get() {
        if (field == null) {
            field = Orientation.HORIZONTAL
        }
        return field
    }
    /**
     * The same lazy default applies: NONE is stored the first time this is read while null.
     */
    var animationType: AnimationType? = null
        get() {
            if (field == null) {
                field = AnimationType.NONE
            }
            return field
        }
    /**
     * Unlike orientation and animationType, this has no default and can return null.
     */
    var rtlMode: RtlMode? = null
    var radius = 0
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0
    var spacing = 0
    var scaleFactor = 0f
    var unselectedColor = 0
    var selectedColor = 0
    var strokeWidth = 0
    var isAnimated = false
    var isInteractive = false
    var isAutoVisibility = false
    var scaleDuration = 0
    var animationDuration: Long = 0
}
