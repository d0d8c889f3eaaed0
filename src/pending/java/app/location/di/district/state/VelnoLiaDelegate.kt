package app.location.di.district.state

import app.blueprint.Blueprint
import app.blueprint.FilterItem
import app.blueprint.holder.ViewHolderFactory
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

    override val delegate = ViewHolderFactory(layoutRes) { _, view ->
        VelnoLiaViewHolder(view)
    }

    override fun getPresenter(): VelnoLiaPresenter {
        return presenter
    }

    /**
     * Only VelnoLiaItem is routed here, which is what lets the presenter treat every bound item
     * as one.
     */
    override fun accepts(item: FilterItem): Boolean {
        return item is VelnoLiaItem
    }
}
