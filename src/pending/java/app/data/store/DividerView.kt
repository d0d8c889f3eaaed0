package app.data.store

import base.ui.list.item.ItemView

/**
 * Marker view for divider rows; DividerViewHolder implements it.
 */
interface DividerView : ItemView
