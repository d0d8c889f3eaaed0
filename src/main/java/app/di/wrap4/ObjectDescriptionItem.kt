/*
 * Row data whose non-null description is parsed as HTML when bound.
 */
package app.di.wrap4

class ObjectDescriptionItem(
    override val id: Long,
    val description: String
) : p1.c.c.c.a
