/*
 * Fills a text input holder from an item and forwards each edit to one shared String consumer.
 */
package app.ui.textinput

import p1.c.a.a0.v0.DismissConsumer

class TextInputPresenterImpl(
    private val textInputConsumer: DismissConsumer<String>
) : TextInputPresenter {

    /**
     * Requires the view to be a TextInputViewHolder, since the cast throws on any other
     * TextInputView.
     */
    override fun bind(view: TextInputView, item: TextInputItem, position: Int) {
        val holder = view as TextInputViewHolder
        // A null title resource clears the title to an empty string, so a recycled holder never
        // keeps the previous row's title.
        item.titleResId
            ?.also { holder.titleView.text = holder.view.resources.getString(it) }
            ?: run { holder.titleView.text = "" }
        // The hint follows the same rule: no resource id means an empty hint.
        item.hintResId
            ?.also { holder.textInputLayout.setHint(holder.view.resources.getString(it)) }
            ?: run { holder.textInputLayout.setHint("") }
        // Sets the text before this bind attaches its listener.
        holder.textInputLayout.setText(item.text)
        holder.setTextChangeListener { textInputConsumer.accept(it) }
        // Runs when the holder is unbound and detaches both listeners
        holder.setClickListener {
            // The cleanup removes both listeners, itself included, so a repeated onUnbind has
            // nothing left to run.
            holder.setTextChangeListener(null)
            holder.setClickListener(null)
        }
    }
}
