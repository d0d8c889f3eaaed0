/*
 * Carries a title string plus the id its item interface requires.
 */
package i.a.d.h.t.u.suggestiongroup

class SuggestionGroupItem(
    override val id: Long,
    val title: String
) : p1.c.c.c.a
