/*
 * Connects DistrictSingleItem rows to their view. It accepts only DistrictSingleItem, hands out
 * the injected presenter for binding, and supplies a holder provider built from the
 * district_single layout and a factory that wraps the given item view in DistrictSingleViewHolder.
 */
package app.location.di.district.ranking

import android.view.View
import android.view.ViewGroup
import app.location.R
import javax.inject.Inject

class DistrictSingleDelegate @Inject constructor(private val presenter: DistrictSinglePresenter)
    : p1.c.c.c.b<DistrictSingleView, DistrictSingleItem> {

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is DistrictSingleItem
    }

    override fun b() = presenter

    /**
     * layoutId is a getter with no backing field, so reading it here, before its declaration,
     * still yields the layout id.
     */
    private val holderProvider: p1.c.c.c.f.a<DistrictSingleViewHolder> =
        p1.c.c.c.f.a(layoutId, DistrictHolderFactory)

    override fun a(): p1.c.c.c.f.a<DistrictSingleViewHolder> {
        return holderProvider
    }

    private object DistrictHolderFactory : Function2<ViewGroup, View, DistrictSingleViewHolder> {
        override fun invoke(parent: ViewGroup, itemView: View): DistrictSingleViewHolder {
            return DistrictSingleViewHolder(itemView)
        }
    }

    private val layoutId: Int
        get() = R.layout.district_single
}
