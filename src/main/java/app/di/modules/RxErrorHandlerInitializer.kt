/*
 * Installs a global RxJava error handler that only logs UndeliverableException, which RxJava
 * raises for errors that no subscriber can receive, and rethrows every other error.
 */
package app.di.modules

import android.app.Application
import app.ui.res.logError
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import javax.inject.Inject

class RxErrorHandlerInitializer @Inject constructor() : StartupTask {
    override fun initialize(application: Application) {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler)
    }

    private object UndeliverableErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (t is UndeliverableException) {
                return logError("Undeliverable exception handled", t.cause?.message.orEmpty(), null)
            }
            // Rethrown errors still reach the thread's uncaught-exception handler, as they would
            // with no handler installed.
            throw t
        }
    }
}
