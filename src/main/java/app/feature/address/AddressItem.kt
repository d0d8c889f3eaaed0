/*
 * Carries a possibly null address string under the id given at construction.
 */
package app.feature.address

class AddressItem(itemId: Long, val address: String?) : p1.c.c.c.a {

    override val id: Long = itemId

}
