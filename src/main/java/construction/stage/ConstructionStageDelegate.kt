/*
 * Binds ConstructionStageItem rows to the redesign_stage_type layout. a(item) accepts only that
 * item type, holders are built by ConstructionStageHolderFactory, and binding is handed to the
 * injected presenter.
 */
package construction.stage

import android.view.View
import android.view.ViewGroup
import app.filters.R

class ConstructionStageDelegate(
    val presenter: ConstructionStagePresenter
) : p1.c.c.c.b<ConstructionStageView, ConstructionStageItem> {

    private val viewType = R.layout.redesign_stage_type
    private val holderAdapter = p1.c.c.c.f.a<ConstructionStageViewHolder>(
        viewType,
        ConstructionStageHolderFactory
    )

    override fun a() = holderAdapter
    override fun b() = presenter
    override fun a(item: p1.c.c.c.a) = item is ConstructionStageItem

    /**
     * Ignores parent and wraps the already inflated view in a new ConstructionStageViewHolder for
     * each call.
     */
    object ConstructionStageHolderFactory :
        Function2<ViewGroup, View, ConstructionStageViewHolder> {
        override fun invoke(parent: ViewGroup, view: View): ConstructionStageViewHolder = ConstructionStageViewHolder(view)
    }
}
