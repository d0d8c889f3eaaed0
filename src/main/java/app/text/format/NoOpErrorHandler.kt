/*
 * Error handler for formatters that discards the failed text by returning null.
 */
package app.text.format

object NoOpErrorHandler : (CharSequence) -> CharSequence? {
    override fun invoke(text: CharSequence): CharSequence? {
        return null
    }
}
