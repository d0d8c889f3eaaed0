/*
 * Binds a ButtonItem to a ButtonViewHolder by setting the text from count when present and routing
 * clicks into the clicks field.
 */
package app.filters.button

class ButtonPresenterImpl(val clicks: p1.c.a.a0.v0.a<Unit>) : ButtonPresenter {

    override fun a(view: ButtonView, item: ButtonItem, index: Int) {
        val holder = view as ButtonViewHolder
        val count = item.count
        if (count != null) {
            // passed to the button as a string resource id
            holder.getButton().setText(count)
        }
        holder.setClickListener(ButtonClickAction(this, item))
        // Stores cleanup that drops both the click listener and this action.
        holder.setAction(ClearButtonListenerAction(view))
    }
}
