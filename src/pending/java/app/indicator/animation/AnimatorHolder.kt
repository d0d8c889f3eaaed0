/*
 * Caches optional worm and thin-worm animations and the listener given to new ones. Listener is a
 * marker interface with no methods.
 */
package app.indicator.animation

import app.indicator.drive.animation.ThinWormAnimation
import app.indicator.drive.animation.WormAnimation

internal class AnimatorHolder(val listener: Listener?) {
    var wormAnimation: WormAnimation? = null
    var thinWormAnimation: ThinWormAnimation? = null

    interface Listener
}
