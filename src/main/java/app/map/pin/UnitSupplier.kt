/*
 * Function object that takes no arguments, does nothing and returns Unit.
 */
package app.map.pin

internal object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
