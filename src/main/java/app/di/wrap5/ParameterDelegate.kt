/*
 * Binds name-value parameter rows to the parameter layout: viewHolderFactory wraps the given item
 * view in a ParameterViewHolder. a() accepts only ParameterItem instances, and b() returns the
 * injected presenter, which also wires the row's click targets.
 */
package app.di.wrap5

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import di.resources.LayoutIds
import javax.inject.Inject

class ParameterDelegate @Inject constructor(
    private val presenter: ParameterPresenter
) : p1.c.c.c.b<ParameterView, ParameterItem> {

    @LayoutRes
    private val parameterResId = LayoutIds.parameter
    private val viewHolderFactory = p1.c.c.c.f.a(parameterResId, { _: ViewGroup, itemView: View -> ParameterViewHolder(itemView) })

    override fun a(): p1.c.c.c.f.a<ParameterViewHolder> {
        return viewHolderFactory
    }

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is ParameterItem
    }

    override fun b(): p1.c.c.c.c<ParameterView, ParameterItem> = presenter
}
