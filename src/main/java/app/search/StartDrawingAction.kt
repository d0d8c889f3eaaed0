package app.search

internal class StartDrawingAction(private val viewModel: SearchViewModel) :
    () -> Unit {
    /**
     * Adapts viewModel.trackNewSearch, the start of drawing, to a () -> Unit callback.
     */
    override fun invoke() {
        viewModel.trackNewSearch()
    }
}
