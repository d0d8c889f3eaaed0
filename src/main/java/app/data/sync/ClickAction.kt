package app.data.sync

// Removes both listeners from the view holder.
class ClickAction(private val view: RadioView) : () -> Unit {
    /**
     * Throws ClassCastException if the view is not a RadioViewHolder.
     */
    override fun invoke() {
        (view as RadioViewHolder).setOnCheckedChangedListener(null)
        (view as RadioViewHolder).setOnSelectListener(null)
    }
}
