/*
 * Wraps each view the adapter factory receives in a DevelopmentDescriptionViewHolder, exposes that
 * adapter and the injected presenter, and accepts only DevelopmentDescriptionItem instances; the
 * factory ignores its first argument.
 */
package app.feature.group0.eighth

import di.resources.LayoutIds
import javax.inject.Inject
import p1.c.c.c.a
import p1.c.c.c.b

class DevelopmentDescriptionDelegate @Inject internal constructor(
    private val presenter: DevelopmentDescriptionPresenter
) : b<DevelopmentDescriptionView, DevelopmentDescriptionItem> {

    private val adapter = p1.c.c.c.f.a(
        LayoutIds.development_description,
        { _, view -> DevelopmentDescriptionViewHolder(view) }
    )

    override fun a() = adapter

    override fun b() = presenter

    override fun a(item: a) = item is DevelopmentDescriptionItem
}
