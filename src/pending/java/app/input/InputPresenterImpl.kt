/*
 * Fills an InputViewHolder from an InputItem and makes a tap on the input report the presenter's
 * KClass type to consumer.
 */
package app.input

import kotlin.reflect.KClass

class InputPresenterImpl(
    val consumer: p1.c.a.a0.v0.a<KClass<*>>,
    val type: KClass<*>
) : InputPresenter {

    override fun a(view: InputItemView, item: InputItem, position: Int) {
        view as InputViewHolder
        view.titleView.text = view.view.resources.getString(item.getTitleRes())
        // A null value is shown as an empty string.
        view.inputView.text = item.getValue().orEmpty()
        // With a null hint resource the hint text is not touched.
        item.getHintRes()?.let {
            view.inputView.hint = view.view.resources.getString(it)
        }
        view.setInputClickListener(InputItemClickHandler(this, item, view))
        view.clickListener = InputViewResetHandler(this, item, view)
    }
}
