/*
 * Shared no-op callback for dialog actions that must do nothing.
 */
package app.search

internal object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
