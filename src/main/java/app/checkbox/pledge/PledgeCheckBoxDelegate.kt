/*
 * Delegate for PledgeCheckBoxItem rows: its item check accepts only that class, a() returns one
 * p1.c.c.c.f.a built once from the check_box_item layout and PledgeViewHolderFactory, and b()
 * returns the injected presenter.
 */
package app.checkbox.pledge

import android.view.View
import android.view.ViewGroup
import app.checkbox.CheckBoxPresenter
import app.checkbox.CheckBoxView
import app.checkbox.CheckBoxViewHolder
import app.filters.ids.LayoutIds

class PledgeCheckBoxDelegate(
    private val presenter: CheckBoxPresenter
) : p1.c.c.c.b<CheckBoxView, PledgeCheckBoxItem> {

    private val layoutRes = LayoutIds.check_box_item

    private val viewHolderBuilder: p1.c.c.c.f.a<CheckBoxViewHolder> =
        p1.c.c.c.f.a<CheckBoxViewHolder>(layoutRes, PledgeViewHolderFactory)

    override fun a(): p1.c.c.c.f.a<CheckBoxViewHolder> = viewHolderBuilder

    override fun b(): p1.c.c.c.c<*, *> = presenter

    /**
     * Because PledgeCheckBoxItem is final, a plain CheckBoxItem or a FacingCheckBoxItem is
     * rejected here.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
        item is PledgeCheckBoxItem

    object PledgeViewHolderFactory : (ViewGroup, View) -> CheckBoxViewHolder {
        override fun invoke(parent: ViewGroup, view: View) = CheckBoxViewHolder(view)
    }
}
