/*
 * Base that pairs a Paint with the IndicatorParams a shape draws from.
 */
package app.indicator.draw.shape

import android.graphics.Paint
import app.indicator.config.IndicatorParams

open class ShapePaint(var paint: Paint, var indicator: IndicatorParams)
