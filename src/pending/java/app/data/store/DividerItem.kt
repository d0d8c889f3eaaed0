package app.data.store

import base.ui.list.item.FilterItem

/**
 * Carries only an id; the divider has no per-item data.
 */
class DividerItem(override val id: Long) : FilterItem
