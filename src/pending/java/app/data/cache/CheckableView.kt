package app.data.cache

import base.ui.list.item.ItemView

/**
 * Marker for checkable rows; the presenter casts it to CheckableViewHolder.
 */
interface CheckableView : ItemView
