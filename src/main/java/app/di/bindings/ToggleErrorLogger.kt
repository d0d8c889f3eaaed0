package app.di.bindings

import app.ui.res.logDefaultTagError
import r1.a.y.f

/**
 * Logs every error under one fixed message and does not rethrow.
 */
object ToggleErrorLogger : f<Throwable> {
    override fun a(error: Throwable) {
        logDefaultTagError("RemoteFeaturesTouchMonitor ERROR", error)
    }
}
