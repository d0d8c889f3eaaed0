/*
 * Creates one AnimationHandler from the given params and listener and exposes it as handler.
 */
package app.indicator.drive

import app.indicator.config.IndicatorParams
import app.indicator.animation.AnimationHandler
import app.indicator.animation.AnimatorHolder

internal class AnimationHolder(
    indicator: IndicatorParams,
    listener: AnimatorHolder.Listener
) {
    val handler = AnimationHandler(indicator, listener)
}
