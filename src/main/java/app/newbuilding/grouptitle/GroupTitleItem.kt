/*
 * List item holding an id and the string resource shown as its title.
 */
package app.newbuilding.grouptitle

class GroupTitleItem(
        override val id: Long,
        val titleRes: Int
) : p1.c.c.c.a
