/*
 * Fixes the type arguments of p1.c.c.c.c to SuggestionGroupView and SuggestionGroupItem and adds
 * no members.
 */
package i.a.d.h.t.u.suggestiongroup

interface SuggestionGroupPresenter : p1.c.c.c.c<SuggestionGroupView, SuggestionGroupItem>
