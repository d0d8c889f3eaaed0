package app.ui

/** Ничего не делает */
internal object NoOpAction : () -> Unit {

    /**
     * Use this where a () -> Unit listener is required but the click should do nothing.
     */
    override fun invoke(): Unit = Unit
}
