/*
 * Carries the advertId that a complaint click reports, kept apart from the row's own id.
 */
package app.feature.complaint

class ComplaintItem(itemId: Long,
                    val advertId: Long) : p1.c.c.c.a {

    override val id: Long = itemId

}
