/*
 * Adds a separate anti-aliased stroke Paint. Its width is copied from strokeWidth at construction,
 * so later changes to strokeWidth do not reach it.
 */
package app.indicator.draw.shape

import android.graphics.Paint
import app.indicator.config.IndicatorParams

class StrokeShape(paint: Paint, indicator: IndicatorParams) : ShapePaint(paint, indicator) {
    val strokePaint: Paint = Paint()

    init {
        strokePaint.setStyle(Paint.Style.STROKE)
        strokePaint.setAntiAlias(true)
        strokePaint.setStrokeWidth(indicator.strokeWidth.toFloat())
    }
}
