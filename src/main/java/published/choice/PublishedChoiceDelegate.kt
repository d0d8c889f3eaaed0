/*
 * Serves PublishedChoice items with the shared choice_view layout. It wraps each view in a
 * ChoiceViewHolder and exposes the injected ChoicePresenter through b().
 */
package published.choice

import android.view.View
import android.view.ViewGroup
import app.filters.ids.LayoutIds
import app.choice.ChoiceItem
import app.choice.ChoicePresenter
import app.choice.ChoiceView
import app.choice.ChoiceViewHolder

class PublishedChoiceDelegate(private val presenter: ChoicePresenter) :
    p1.c.c.c.b<ChoiceView, ChoiceItem> {
    override fun a(): p1.c.c.c.f.a<ChoiceViewHolder> = viewBinding

    override fun b(): p1.c.c.c.c<ChoiceView, ChoiceItem> = presenter

    /**
     * Only PublishedChoice matches, although the presenter and holder accept any ChoiceItem.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is PublishedChoice

    private val viewType: Int = LayoutIds.choice_view
    private val viewBinding: p1.c.c.c.f.a<ChoiceViewHolder> =
        p1.c.c.c.f.a(viewType, PublishedChoiceViewCreator)

    /**
     * The parent group is not used; the holder wraps the given view.
     */
    private object PublishedChoiceViewCreator : (ViewGroup, View) -> ChoiceViewHolder {
        override fun invoke(parent: ViewGroup, view: View): ChoiceViewHolder = ChoiceViewHolder(view)
    }
}
