/*
 * Shared no-argument function that does nothing, for places needing a callback.
 */
package app.map.pin2

internal object UnitLambda : () -> Unit {
    override fun invoke() {}
}
