/*
 * Wraps the view model's onStartDrawing as a no-argument function so it can be passed as a plain
 * callback.
 */
package app.search2

import kotlin.jvm.internal.FunctionReference

class DrawingStarter(viewModel: SearchResultsViewModel) :
    FunctionReference(0, viewModel, SearchResultsViewModel::class.java, "onStartDrawing", "onStartDrawing()V", 0), () -> Unit {
    override fun invoke() = (receiver as SearchResultsViewModel).onStartDrawing()
}
