/*
 * Wraps each view the adapter factory receives in a DevelopmentParticipantViewHolder, exposes that
 * adapter and the injected presenter, and accepts only DevelopmentParticipantItem instances; the
 * factory ignores its first argument.
 */
package app.feature.group0.ninth

import di.resources.LayoutIds
import javax.inject.Inject
import p1.c.c.c.a
import p1.c.c.c.b

class DevelopmentParticipantDelegate @Inject constructor(
    private val presenter: DevelopmentParticipantPresenter
) : b<DevelopmentParticipantView, DevelopmentParticipantItem> {

    private val adapter = p1.c.c.c.f.a(
        LayoutIds.development_participant,
        { _, view -> DevelopmentParticipantViewHolder(view) }
    )

    override fun a() = adapter

    override fun b() = presenter

    override fun a(item: a) = item is DevelopmentParticipantItem
}
