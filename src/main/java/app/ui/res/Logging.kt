/*
 * Thin wrappers over Timber. Each call sets a tag for the next log line, then logs the message and
 * optional throwable at one fixed priority.
 */
package app.ui.res

import timber.log.Timber

fun logError(tag: String, message: String, cause: Throwable? = null) {
    Timber.tag(tag).e(cause, message)
}

fun logWarning(tag: String, message: String, cause: Throwable? = null) {
    Timber.tag(tag).w(cause, message)
}

fun logDebug(tag: String, message: String, cause: Throwable? = null) {
    Timber.tag(tag).d(cause, message)
}

fun logWithTag(tag: String, message: String, cause: Throwable?) {
    Timber.tag(tag).i(cause, message)
}

/**
 * Logs at info priority under the fixed tag DEFAULT_TAG, unlike the error-level default-tag
 * helpers below.
 */
fun logThrowable(message: String, cause: Throwable? = null) {
    Timber.tag("DEFAULT_TAG").i(cause, message)
}

fun logDefaultTagThrowable(cause: Throwable?) {
    Timber.tag("DEFAULT_TAG").e(cause)
}

fun logDefaultTagError(message: String, cause: Throwable?) {
    Timber.tag("DEFAULT_TAG").e(cause, message)
}
