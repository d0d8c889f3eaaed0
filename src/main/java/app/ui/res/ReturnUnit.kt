/*
 * Shared no-op function object: invoking it does nothing and returns Unit.
 */
package app.ui.res

internal object ReturnUnit : () -> Unit {
    override fun invoke() = Unit
}
