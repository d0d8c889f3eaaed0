/*
 * Forwards a button click by passing Unit to the b method of the presenter's clicks field; the
 * item argument is not stored.
 */
package app.filters.button

class ButtonClickAction(private val presenter: ButtonPresenterImpl, item: ButtonItem) : () -> Unit {

    override fun invoke() {
        presenter.clicks.b(Unit)
    }
}
