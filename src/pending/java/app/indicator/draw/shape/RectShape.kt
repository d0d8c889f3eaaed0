/*
 * A shape with a reusable RectF that the drawer overwrites before each rounded-rectangle draw.
 */
package app.indicator.draw.shape

import android.graphics.Paint
import android.graphics.RectF
import app.indicator.config.IndicatorParams

open class RectShape(paint: Paint, indicator: IndicatorParams) : ShapePaint(paint, indicator) {
    var rect: RectF = RectF()
}
