package filters.floor.ui

import app.ui.adapter.item.ItemView

/**
 * Marker for floor rows; FloorViewHolder is its only shown implementation.
 */
interface FloorView : ItemView
