/*
 * Binds station rows to the metro layout: viewHolderFactory pairs that layout id with a lambda
 * that wraps the given item view in a MetroViewHolder. a() accepts only MetroItem instances, and
 * b() returns the injected presenter that fills the holder.
 */
package app.di.station

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import di.resources.LayoutIds
import javax.inject.Inject

class MetroDelegate @Inject constructor(
    private val presenter: MetroPresenter
) : p1.c.c.c.b<MetroView, MetroItem> {

    @LayoutRes
    private val metroResId = LayoutIds.metro
    private val viewHolderFactory = p1.c.c.c.f.a(metroResId, { _: ViewGroup, itemView: View -> MetroViewHolder(itemView) })

    override fun a(): p1.c.c.c.f.a<MetroViewHolder> {
        return viewHolderFactory
    }

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is MetroItem
    }

    override fun b(): p1.c.c.c.c<MetroView, MetroItem> {
        return presenter
    }

}
