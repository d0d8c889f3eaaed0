/*
 * Binds price-and-title rows to the main description layout: viewHolderFactory wraps the given
 * item view in a MainDescriptionViewHolder. a() accepts only MainDescriptionItem instances, and
 * b() returns the injected presenter.
 */
package app.di.wrap3

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import di.resources.LayoutIds
import javax.inject.Inject

class MainDescriptionDelegate @Inject constructor(
    private val presenter: MainDescriptionPresenter
) : p1.c.c.c.b<MainDescriptionView, MainDescriptionItem> {

    @LayoutRes
    private val descriptionResId = LayoutIds.main_description
    /**
     * The ViewGroup argument is ignored; the holder is built from the item view alone.
     */
    private val viewHolderFactory = p1.c.c.c.f.a(descriptionResId, { _: ViewGroup, itemView: View -> MainDescriptionViewHolder(itemView) })

    override fun a(): p1.c.c.c.f.a<MainDescriptionViewHolder> {
        return viewHolderFactory
    }

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is MainDescriptionItem
    }

    override fun b(): p1.c.c.c.c<MainDescriptionView, MainDescriptionItem> {
        return presenter
    }
}
