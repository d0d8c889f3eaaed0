package app.di.filters.costarea

// Drops every listener the presenter attached to the view.
internal class ClearListenersHandler(
    private val view: CostAreaView
) : () -> Unit {

    override fun invoke() {
        // Smart cast. It fails for any other CostAreaView.
        view as CostAreaViewHolder
        view.setOnFromChangeListener(null)
        view.setOnToChangeListener(null)
        view.setOnAllClickListener(null)
        view.setOnSquareClickListener(null)
        view.setOnSotkaClickListener(null)
        // Drops itself too, so it runs once per bind.
        view.onRecycled = null
    }
}
