/*
 * Ties the redesigned_radio_button layout to a factory that wraps each inflated view in a
 * RedesignedRadioViewHolder, exposes the injected presenter, and accepts only RedesignedRadioItem
 * entries.
 */
package app.data.queue

import android.view.View
import android.view.ViewGroup
import app.feature.filter.R
import javax.inject.Inject

class RedesignedRadioButtonDelegate @Inject constructor(
    val presenter: RedesignedRadioPresenter
) : p1.c.c.c.b<RedesignedRadioView, RedesignedRadioItem> {

    /**
     * Built once for each delegate instance and returned unchanged by a().
     */
    val viewInfo = p1.c.c.c.f.a(R.layout.redesigned_radio_button, RedesignedRadioButtonCreator)

    override fun a() = viewInfo

    override fun b() = presenter

    override fun a(item: p1.c.c.c.a) = item is RedesignedRadioItem

    object RedesignedRadioButtonCreator :
        Function2<ViewGroup, View, p1.c.c.b.b> {
        override fun invoke(parent: ViewGroup, view: View) = RedesignedRadioViewHolder(view)
    }
}
