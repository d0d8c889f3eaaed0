/*
 * Row data: an id, an optional no-commission flag and an optional amount.
 */
package app.commission.view

class CommissionItem(
    @JvmField val itemId: Long,
    @JvmField val noCommission: Boolean?,
    @JvmField val commission: Int?
) : p1.c.c.c.a {
    override val id get() = itemId
}
