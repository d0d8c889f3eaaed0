/*
 * Ties the placeholder_snippet layout to a factory producing PlaceholderViewHolder, exposes the
 * given presenter, and accepts only PlaceholderItem entries. Unlike the radio delegates, it is
 * built through PlaceholderModule rather than an injected constructor.
 */
package app.ui.placeholder

import android.view.View
import android.view.ViewGroup
import app.feature.filter.R
import p1.c.c.c.f

class PlaceholderDelegate(
    val presenter: PlaceholderPresenter
) : p1.c.c.c.b<PlaceholderViewHolder, PlaceholderItem> {

    val layoutId = R.layout.placeholder_snippet

    val viewInfo = f.a(layoutId, PlaceholderCreator)

    override fun a() = viewInfo

    override fun b() = presenter

    override fun a(item: p1.c.c.c.a) = item is PlaceholderItem

    object PlaceholderCreator : (ViewGroup, View) -> PlaceholderViewHolder {
        override fun invoke(parent: ViewGroup, view: View) = PlaceholderViewHolder(view)
    }
}
