/*
 * Presents a TextInputItem on its TextInputViewHolder: it fills title, hint and text, passes each
 * text change to the consumer, and stores a retry action that removes the text listener and then
 * itself.
 */
package ui.input.text

class TextInputDelegate(private val textInputConsumer: p1.c.a.a0.v0.a<String>) : TextInputPresenter {

    override fun a(view: TextInputView, item: TextInputItem, position: Int) {
        with(view as TextInputViewHolder) {
            // A null title or hint id sets an empty string, overwriting any value left from an
            // earlier bind.
            item.titleResId?.let {
                titleView.text = this.view.resources.getString(it)
            } ?: run {
                titleView.text = ""
            }

            item.hintResId?.let {
                inputView.setHint(this.view.resources.getString(it))
            } ?: run {
                inputView.setHint("")
            }

            // A null text is shown as an empty field.
            inputView.setText(item.text ?: "")
            setTextChangeListener { textInputConsumer.b(it) }
            setRetryAction {
                setTextChangeListener(null)
                setRetryAction(null)
            }
        }
    }
}
