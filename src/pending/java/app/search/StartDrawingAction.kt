package app.search

internal class StartDrawingAction(private val viewModel: SearchViewModel) :
    () -> Unit {
    /**
     * Adapts viewModel.onStartDrawing to a () -> Unit callback.
     */
    override fun invoke() {
        viewModel.onStartDrawing()
    }
}
