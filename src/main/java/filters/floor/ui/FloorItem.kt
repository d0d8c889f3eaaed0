/*
 * One floor filter row: optional range bounds plus the not-last-floor flag.
 */
package filters.floor.ui

import p1.c.c.c.FilterItem

class FloorItem(
    override val id: Long,
    val leftValue: Int?,
    val rightValue: Int?,
    val notLastFloor: Boolean
) : FilterItem
