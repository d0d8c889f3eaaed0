/*
 * Rx action whose run does nothing.
 */
package advert.detail

import io.reactivex.functions.Action

/**
 * No-op action.
 */
internal object IdleRunnable : Action {

    override fun run() {
    }
}
