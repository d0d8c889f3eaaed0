package app.location.di.district.state

import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.f.ViewHolderFactory
import app.location.R
import javax.inject.Inject

/**
 * Supplies the layout, holder factory and presenter that draw an VelnoLiaItem in a blueprint
 * list.
 */
class VelnoLiaDelegate @Inject constructor(
    private val presenter: VelnoLiaPresenter
) : Blueprint<VelnoLiaView, VelnoLiaItem> {

    val layoutRes = R.layout.rating_stars

    override fun getViewHolderFactory() = ViewHolderFactory(layoutRes) { _, view ->
        VelnoLiaViewHolder(view)
    }

    override fun getPresenter(): VelnoLiaPresenter {
        return presenter
    }

    /**
     * Only VelnoLiaItem is routed here, which is what lets the presenter treat every bound item
     * as one.
     */
    override fun isRelevantItem(item: FilterItem): Boolean {
        return item is VelnoLiaItem
    }
}
