/*
 * Fills a parameter row and wires two clicks: the disclaimer icon sends the disclaimer string to
 * disclaimerClicks, and the value text sends a ParameterClickEvent to parameterClicks. Both sinks
 * are field-injected by name and must be set before a() runs.
 */
package app.di.wrap5

import javax.inject.Inject
import javax.inject.Named

class ParameterPresenterImpl @Inject constructor() : ParameterPresenter {

    @Inject
    @field:Named("parameter_click")
    lateinit var parameterClicks: p1.c.a.a0.v0.a<ParameterClickEvent>

    @Inject
    @field:Named("parameter_disclaimer_click")
    lateinit var disclaimerClicks: p1.c.a.a0.v0.a<String>

    override fun a(view: ParameterView, item: ParameterItem, position: Int) {
        val viewHolder = view as ParameterViewHolder
        // A null name or text becomes an empty string, so the views never keep earlier text.
        viewHolder.nameView.text = item.name ?: ""
        viewHolder.valueView.text = item.text ?: ""

        if (item.disclaimer != null) {
            viewHolder.setAction({
                val disclaimer = item.disclaimer
                disclaimerClicks.accept(requireNotNull(disclaimer))
            })
        } else {
            viewHolder.setAction(null)
        }

        // If either field is null, nothing here removes a listener an earlier bind left on
        // valueView; p() clears it.
        if (item.extraValue != null && item.itemType != null) {
            val action: () -> Unit = {
                parameterClicks.accept(ParameterClickEvent(item.itemType, item.extraValue))
            }
            viewHolder.valueView.setOnClickListener(ClickListenerAdapter(action))
        }
    }
}
