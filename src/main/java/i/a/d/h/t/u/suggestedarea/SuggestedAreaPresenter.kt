/*
 * Fixes the type arguments of p1.c.c.c.c to SuggestedAreaView and SuggestedAreaItem and adds no
 * members.
 */
package i.a.d.h.t.u.suggestedarea

interface SuggestedAreaPresenter : p1.c.c.c.c<SuggestedAreaView, SuggestedAreaItem>
