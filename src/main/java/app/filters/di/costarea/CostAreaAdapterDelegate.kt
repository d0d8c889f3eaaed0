/*
 * Adapter delegate for cost-area rows. It accepts only CostAreaItem entries, inflates
 * R.layout.cost_area into a CostAreaViewHolder, and returns the injected CostAreaPresenter for
 * binding.
 */
package app.filters.di.costarea

import app.ui.filters.R
import p1.c.c.c.a
import p1.c.c.c.b
import p1.c.c.c.f

class CostAreaAdapterDelegate(
        private val presenter: CostAreaPresenter
) : b<CostAreaView, CostAreaItem> {

    private val layoutId = R.layout.cost_area

    private val delegate: f.a<CostAreaViewHolder> = f.a(layoutId) { _, view ->
        CostAreaViewHolder(view)
    }

    override fun a(): f.a<CostAreaViewHolder> = delegate

    override fun b(): CostAreaPresenter = presenter

    override fun a(item: a): Boolean {
        return item is CostAreaItem
    }

}
