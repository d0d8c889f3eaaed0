/*
 * Fixes the type arguments of p1.c.c.c.c to SuggestionResultView and SuggestionResultItem and adds
 * no members.
 */
package i.a.d.h.t.u.suggestionresult

interface SuggestionResultPresenter : p1.c.c.c.c<SuggestionResultView, SuggestionResultItem>
