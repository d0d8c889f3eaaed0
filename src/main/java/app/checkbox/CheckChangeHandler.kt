/*
 * Forwards each new checked state to the presenter's isCheckedClicks through b.
 */
package app.checkbox

class CheckChangeHandler(
    private val presenter: CheckBoxPresenterImpl,
    item: CheckBoxItem
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        presenter.isCheckedClicks.b(isChecked)
    }
}
