/*
 * List entry for a vertical spacer whose height is sizeDp density-independent pixels.
 */
package app.data.repo

import p1.c.c.c.FilterItem

class SpaceItem(override val id: Long, val sizeDp: Int) : FilterItem
