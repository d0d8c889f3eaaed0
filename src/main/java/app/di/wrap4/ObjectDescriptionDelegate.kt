/*
 * Binds HTML description rows to the object description layout: viewHolderFactory wraps the given
 * item view in an ObjectDescriptionViewHolder. a() accepts only ObjectDescriptionItem instances,
 * and b() returns the injected presenter that renders the markup.
 */
package app.di.wrap4

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import di.resources.LayoutIds
import javax.inject.Inject

class ObjectDescriptionDelegate @Inject constructor(
    private val presenter: ObjectDescriptionPresenter
) : p1.c.c.c.b<ObjectDescriptionView, ObjectDescriptionItem> {

    @LayoutRes
    private val objectDescriptionResId = LayoutIds.object_description
    /**
     * The ViewGroup passed to the lambda is unused; only the item view reaches the holder.
     */
    private val viewHolderFactory = p1.c.c.c.f.a(objectDescriptionResId, { _: ViewGroup, itemView: View -> ObjectDescriptionViewHolder(itemView) })

    override fun a(): p1.c.c.c.f.a<ObjectDescriptionViewHolder> {
        return viewHolderFactory
    }

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is ObjectDescriptionItem
    }

    override fun b(): p1.c.c.c.c<ObjectDescriptionView, ObjectDescriptionItem> {
        return presenter
    }

}
