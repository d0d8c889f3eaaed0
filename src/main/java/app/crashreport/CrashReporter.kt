package app.crashreport

/**
 * Reports exceptions that were caught and handled, so they can still be seen.
 */
interface CrashReporter {
    fun recordException(e: Throwable)
}
