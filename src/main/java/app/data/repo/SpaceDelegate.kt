/*
 * Registers spacer rows: SpaceItem entries are matched, inflated from the empty layout through
 * SpaceViewCreator, and bound by the injected SpacePresenter.
 */
package app.data.repo

import javax.inject.Inject

import app.res.R
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.f.ViewHolderFactory

class SpaceDelegate @Inject constructor(private val presenter: SpacePresenter) : Blueprint<SpaceView, SpaceItem> {
    private val layoutId = R.layout.empty

    override fun getViewHolderFactory() = ViewHolderFactory(layoutId, SpaceViewCreator)

    override fun isRelevantItem(item: FilterItem) = item is SpaceItem

    override fun getPresenter() = presenter
}
