/*
 * Count row data whose id is derived from the hash code of stringId.
 */
package app.search.card

import p1.c.b.Identifiable

class AdvertsCountItem(val stringId: String, val count: Int) : Identifiable {

    override val id: Long
        get() = stringId.hashCode().toLong()

}
