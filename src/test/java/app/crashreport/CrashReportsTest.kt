/*
 * Checks the app's crash reporting. A handled exception given to crashReporter() must appear under
 * the FirebaseCrashlytics log tag. The RxJava error handler the app sets must swallow
 * undeliverable errors and pass other errors on to the thread's uncaught exception handler. The
 * @After reset keeps one test's Rx handler from leaking into the next.
 */
package app.crashreport

import io.reactivex.Single
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.talvotro.TalvotroApp

@RunWith(RobolectricTestRunner::class)
class CrashReportsTest {

    private val component = (RuntimeEnvironment.getApplication() as TalvotroApp).component

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aHandledErrorGoesToTheCrashReportService() {
        val error = IllegalStateException("The page did not load")
        component.crashReporter().recordException(error)
        // The comparison is by identity, so the very same exception object must be logged.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.throwable === error })
    }

    @Test
    fun theRxErrorHandlerOfTheStartTakesUndeliveredErrorsAndLetsOthersCrash() {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // This collects what RxJava hands to the thread instead of letting it end the test. The
        // finally block restores the previous handler.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // A second error after the result reaches no subscriber: it is undeliverable.
            Single.create<Int> { emitter ->
                emitter.onSuccess(1)
                emitter.onError(IOException("The connection closed late"))
            }.subscribe({}, {})
            // The handler took the undeliverable IOException, so nothing reached the thread.
            assertTrue(crashes.isEmpty())

            val bug = IllegalStateException("A bug")
            // The error goes straight to the plugin. It is not undeliverable, so the handler must
            // pass it on.
            RxJavaPlugins.onError(bug)
            // RxJava hands what the handler rethrows, and then the error itself, to the thread.
            assertTrue(crashes.isNotEmpty() && crashes.all { it === bug })
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
