/*
 * Carries only an id, as the placeholder row shows no item data.
 */
package app.feature.advert

class AdvertPlaceholderItem(itemId: Long) : p1.c.c.c.a {

    override val id: Long = itemId

}
