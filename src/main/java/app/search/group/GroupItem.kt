/*
 * Group row whose id is simply the itemId given at construction.
 */
package app.search.group

class GroupItem(
    val itemId: Long,
    val title: String,
) : p1.c.c.c.a {

    override val id: Long get() {
        return itemId
    }
}
