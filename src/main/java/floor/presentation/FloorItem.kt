/*
 * Holds the floor filter state: an id, optional range bounds and the not-last-floor flag.
 */
package floor.presentation

class FloorItem(
    val itemId: Long,
    val fromValue: Int?,
    val toValue: Int?,
    val isNotLastFloor: Boolean
) : p1.c.c.c.a {

    override val id: Long get() = itemId
}
