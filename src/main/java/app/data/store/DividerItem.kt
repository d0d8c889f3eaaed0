/*
 * List entry for a divider line; it carries only its id.
 */
package app.data.store

import p1.c.c.c.FilterItem

class DividerItem(override val id: Long) : FilterItem
