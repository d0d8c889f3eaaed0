/*
 * Exposes a field typed on SuggestedArea and a factory that wraps a given presenter in a
 * SuggestedAreaDelegate.
 */
package app.feature.area.di

import i.a.d.h.t.u.suggestedarea.SuggestedAreaDelegate
import i.a.d.h.t.u.suggestedarea.SuggestedAreaPresenter
import ru.talvotro.api.entity.location.SuggestedArea

class SuggestedAreaModule {
    val subject = p1.c.a.a0.v0.a<SuggestedArea>()

    fun createAdapter(presenter: SuggestedAreaPresenter): p1.c.c.c.b<*, *> =
        SuggestedAreaDelegate(presenter)
}
