package app.input

// Detaches the listeners that the presenter bound to the view holder.
class InputViewResetHandler(
    presenter: InputPresenterImpl,
    item: InputItem,
    private val view: InputItemView
) : () -> Unit {

    /**
     * Also clears its own slot, so p() runs it at most once per bind.
     */
    override fun invoke() {
        (view as InputViewHolder).setInputClickListener(null)
        view.clickListener = null
    }
}
