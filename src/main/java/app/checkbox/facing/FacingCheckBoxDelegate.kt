/*
 * Delegate for FacingCheckBoxItem rows: its item check accepts only that class, a() returns one
 * p1.c.c.c.f.a built once from the check_box_item layout and FacingViewHolderFactory, and b()
 * returns the injected presenter.
 */
package app.checkbox.facing

import android.view.View
import android.view.ViewGroup
import app.checkbox.CheckBoxPresenter
import app.checkbox.CheckBoxView
import app.checkbox.CheckBoxViewHolder
import app.filters.ids.LayoutIds

class FacingCheckBoxDelegate(
    private val presenter: CheckBoxPresenter
) : p1.c.c.c.b<CheckBoxView, FacingCheckBoxItem> {

    private val layoutRes = LayoutIds.check_box_item

    private val viewHolderBuilder: p1.c.c.c.f.a<CheckBoxViewHolder> =
        p1.c.c.c.f.a<CheckBoxViewHolder>(layoutRes, FacingViewHolderFactory)

    override fun a(): p1.c.c.c.f.a<CheckBoxViewHolder> = viewHolderBuilder

    override fun b(): p1.c.c.c.c<*, *> = presenter

    /**
     * Because FacingCheckBoxItem is final, a plain CheckBoxItem or a PledgeCheckBoxItem is
     * rejected here.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
        item is FacingCheckBoxItem

    object FacingViewHolderFactory : (ViewGroup, View) -> CheckBoxViewHolder {
        override fun invoke(parent: ViewGroup, view: View) = CheckBoxViewHolder(view)
    }
}
