/*
 * The rectangle shape the drawer uses for the worm bar; it adds nothing to RectShape.
 */
package app.indicator.draw.shape

import android.graphics.Paint
import app.indicator.config.IndicatorParams

class WormShape(paint: Paint, indicator: IndicatorParams) : RectShape(paint, indicator)
