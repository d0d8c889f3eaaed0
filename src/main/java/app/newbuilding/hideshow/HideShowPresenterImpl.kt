/*
 * Binds a hide/show row: it sets the button text when one is given, sends each button click as
 * clicks.b(Unit), and arms the holder's p() to unhook that handler.
 */
package app.newbuilding.hideshow

class HideShowPresenterImpl(
        private val clicks: p1.c.a.a0.v0.a<Unit>
) : HideShowPresenter {

    override fun a(view: HideShowView, item: HideShowItem, position: Int) {
        val holder = view as HideShowViewHolder

        // With a null titleRes the button keeps the text it already had, including text from an
        // earlier bind.
        if (item.titleRes != null)
            holder.button.setText(item.titleRes)

        holder.bindClickAction { clicks.b(Unit) }

        // Once run, drops both callbacks from the holder
        holder.setClickAction {
            // bindClickAction(null) still installs a listener, but that listener invokes nothing,
            // so later clicks stop reaching clicks.
            holder.bindClickAction(null)
            holder.setClickAction(null)
        }
    }
}
