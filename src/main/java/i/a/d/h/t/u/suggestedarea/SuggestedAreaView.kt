/*
 * Marker interface linking suggested-area holders to p1.c.c.c.d, with no members of its own.
 */
package i.a.d.h.t.u.suggestedarea

interface SuggestedAreaView : p1.c.c.c.d
