/*
 * Ties the radio_button layout to a factory producing RadioViewHolder, exposes the injected
 * presenter, and accepts only RadioItem entries.
 */
package app.data.sync

import android.view.View
import android.view.ViewGroup
import app.feature.filter.R
import javax.inject.Inject
import p1.c.c.c.f

class RadioButtonDelegate @Inject constructor(
    val presenter: RadioPresenter
) : p1.c.c.c.b<RadioView, RadioItem> {
    val viewInfo = f.a(R.layout.radio_button, RadioButtonCreator)

    override fun a() = viewInfo

    override fun b() = presenter

    override fun a(item: p1.c.c.c.a) = item is RadioItem

    object RadioButtonCreator : (ViewGroup, View) -> p1.c.c.b.b {
        /**
         * The inflated view must be a RadioButton, because RadioViewHolder casts it.
         */
        override fun invoke(parent: ViewGroup, view: View): p1.c.c.b.b = RadioViewHolder(view)
    }
}
