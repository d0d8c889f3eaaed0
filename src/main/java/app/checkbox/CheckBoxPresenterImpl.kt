/*
 * Fills a CheckBoxViewHolder from a CheckBoxItem and wires each CheckBox click to pass the new
 * checked state into isCheckedClicks.
 */
package app.checkbox

class CheckBoxPresenterImpl(
    val isCheckedClicks: p1.c.a.a0.v0.a<Boolean>
) : CheckBoxPresenter {

    override fun a(view: CheckBoxView, item: CheckBoxItem, position: Int) {
        // The cast throws ClassCastException for any view that is not a CheckBoxViewHolder.
        view as CheckBoxViewHolder
        view.titleView.text = view.view.resources.getString(item.getTitleRes())
        view.checkBox.isChecked = item.isChecked()
        view.checkBox.text = view.view.resources.getString(item.getDescRes())
        view.setCheckedListener(CheckChangeHandler(this, item))
        view.setClickListener(ViewResetHandler(view))
    }
}
