package app.ui.res

/**
 * Handler for throwables that are not otherwise handled; the throwable is ignored.
 */
internal fun checkThrowable(throwable: Throwable) {
}
