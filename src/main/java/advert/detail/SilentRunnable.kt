/*
 * Rx action that does nothing when run.
 */
package advert.detail

import io.reactivex.functions.Action

internal object SilentRunnable : Action {

    override fun run() {
    }
}
