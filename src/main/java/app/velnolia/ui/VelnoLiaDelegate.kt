/*
 * Connects the local reviews layout, a VelnoLiaViewHolder factory and the injected presenter for
 * VelnoLiaItem rows; the presenter casts every view back to that holder.
 */
package app.velnolia.ui

import android.view.View
import android.view.ViewGroup
import di.resources.LayoutIds
import javax.inject.Inject

internal class VelnoLiaDelegate @Inject constructor(
        presenter: VelnoLiaPresenter
) : p1.c.c.c.b<VelnoLiaItemView, VelnoLiaItem> {

    private val presenter: VelnoLiaPresenter = presenter

    /**
     * This is the layout whose views VelnoLiaViewHolder looks up by id.
     */
    private val layoutId: Int = LayoutIds.local_reviews

    private val viewHolderDelegate: p1.c.c.c.f.a<VelnoLiaViewHolder> =
            p1.c.c.c.f.a(layoutId, { _: ViewGroup, view: View -> VelnoLiaViewHolder(view) })

    override fun a() = viewHolderDelegate

    override fun b() = presenter

    /**
     * Matches VelnoLiaItem only, which bind relies on when it reads velnoLia and areaFeedback.
     */
    override fun a(item: p1.c.c.c.a) = item is VelnoLiaItem

}
