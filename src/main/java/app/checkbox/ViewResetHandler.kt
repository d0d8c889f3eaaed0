package app.checkbox

// Detaches the listeners that the presenter bound to the view holder.
class ViewResetHandler(
    private val view: CheckBoxView
) : () -> Unit {

    /**
     * Run from the holder's p(). The cast fails for any other view type.
     */
    override fun invoke() {
        (view as CheckBoxViewHolder).setCheckedListener(null)
        view.setClickListener(null)
    }
}
