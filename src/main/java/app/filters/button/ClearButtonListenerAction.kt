/*
 * Cleanup action that replaces the click listener with an empty one and drops the holder's stored
 * action.
 */
package app.filters.button

class ClearButtonListenerAction(private val view: ButtonView) : () -> Unit {

    override fun invoke() {
        (view as ButtonViewHolder).setClickListener(null)
        (view as ButtonViewHolder).setAction(null)
    }
}
