/*
 * Rx error consumer that logs each throwable under a fixed monitoring message.
 */
package app.di.bindings

import app.ui.res.logDefaultTagError
import io.reactivex.functions.Consumer

object ToggleErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logDefaultTagError("RemoteFeaturesTouchMonitor ERROR", error)
    }
}
