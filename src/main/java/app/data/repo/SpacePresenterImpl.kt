package app.data.repo

import javax.inject.Inject

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import common.ui.utils.CollectionUtils

class SpacePresenterImpl @Inject constructor() : SpacePresenter {
    override fun bind(view: SpaceView, item: SpaceItem, position: Int) {
        val sizeDp = item.sizeDp
        // The params are replaced on every bind, so a recycled holder never keeps another item's
        // height.
        val space = view as SpaceViewHolder
        // The spacer takes the full width and the item's height converted from dp
        space.space.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, CollectionUtils.dpToPx(space.view.context, sizeDp))
    }
}
