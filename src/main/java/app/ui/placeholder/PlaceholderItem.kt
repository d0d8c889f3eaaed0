/*
 * A placeholder entry that carries only an id and no display data.
 */
package app.ui.placeholder

class PlaceholderItem(private val itemId: Long) : p1.c.c.c.a {
    override val id get() = itemId
}
