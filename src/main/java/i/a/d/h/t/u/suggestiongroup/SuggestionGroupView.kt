/*
 * Marker interface for group holders extending p1.c.c.c.d, declaring no members itself.
 */
package i.a.d.h.t.u.suggestiongroup

interface SuggestionGroupView : p1.c.c.c.d
