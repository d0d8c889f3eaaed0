package app.data.queue

// Removes both listeners from the view holder.
class RedesignedClickAction(private val view: RedesignedRadioView) : () -> Unit {
    /**
     * Any view that is not a RedesignedRadioViewHolder throws ClassCastException.
     */
    override fun invoke() {
        (view as RedesignedRadioViewHolder).setOnSelectionListener(null)
        (view as RedesignedRadioViewHolder).setOnRemoveListener(null)
    }
}
