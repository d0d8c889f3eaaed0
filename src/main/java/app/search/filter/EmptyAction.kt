package app.search.filter

/**
 * Shared no-op callback for dialog buttons that need no action, as in RatingPrompt.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // this method intentionally left blank
    }
}
