/*
 * Owns the indicator configuration, exposes its params, and acts as the animator listener handed
 * to the AnimationHolder it builds.
 */
package app.indicator

import app.indicator.config.IndicatorConfig
import app.indicator.config.IndicatorParams
import app.indicator.drive.AnimationHolder
import app.indicator.animation.AnimatorHolder
import app.indicator.drive.values.Renderer

internal class IndicatorController(
    private val callback: Listener?
) : AnimatorHolder.Listener {
    private val indicator = IndicatorConfig()
    private val animationHolder = AnimationHolder(indicator.params, this)

    val params: IndicatorParams
        get() = indicator.params

    /**
     * Swaps the drawer's renderer and then tells the callback to redraw. A null renderer is how
     * the NONE animation type clears drawing.
     */
    fun setRenderer(renderer: Renderer?) {
        indicator.drawer.renderer = renderer
        callback?.onDataChanged()
    }

    interface Listener {
        fun onDataChanged()
    }
}
