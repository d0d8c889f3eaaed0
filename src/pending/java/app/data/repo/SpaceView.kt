package app.data.repo

import base.ui.list.item.ItemView

/**
 * Marker for spacer rows; SpacePresenterImpl casts it to SpaceViewHolder.
 */
interface SpaceView : ItemView
