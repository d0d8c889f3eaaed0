/*
 * Marker interface for result holders extending p1.c.c.c.d, declaring no members itself.
 */
package i.a.d.h.t.u.suggestionresult

interface SuggestionResultView : p1.c.c.c.d
