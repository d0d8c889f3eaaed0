package app.ui.res

/**
 * Invokes [block], and returns true.
 */
internal class InvokeThenTrue(
    private val block: () -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        // The result is always true; an exception from block propagates instead.
        block()
        return true
    }

}
