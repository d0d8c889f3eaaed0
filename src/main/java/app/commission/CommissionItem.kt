/*
 * Holds a row id, a nullable no-commission flag and a nullable commission value.
 */
package app.commission

data class CommissionItem(private val itemId: Long,
                          val noCommission: Boolean?,
                          val value: Int?) : p1.c.c.c.a {

    override val id: Long get() = itemId
}
