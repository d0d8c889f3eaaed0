/*
 * Carries a heading text and a flag for the smaller style, which is on by default.
 */
package app.di.feature.profile

import p1.c.c.c.FilterItem

class TitleItem(
    private val itemId: Long,
    val title: String,
    val compact: Boolean = true
) : FilterItem {

    override val id: Long get() = itemId

}
