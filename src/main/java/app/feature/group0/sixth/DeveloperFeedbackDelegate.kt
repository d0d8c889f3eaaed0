/*
 * Wraps each view the adapter factory receives in a DeveloperFeedbackViewHolder, exposes that
 * adapter and the injected presenter, and accepts only DeveloperFeedbackItem instances; the
 * factory ignores its first argument.
 */
package app.feature.group0.sixth

import di.resources.LayoutIds
import javax.inject.Inject
import p1.c.c.c.a
import p1.c.c.c.b

class DeveloperFeedbackDelegate @Inject internal constructor(
    private val presenter: DeveloperFeedbackPresenter
) : b<DeveloperFeedbackView, DeveloperFeedbackItem> {

    private val adapter = p1.c.c.c.f.a(
        LayoutIds.developer_feedback,
        { _, view -> DeveloperFeedbackViewHolder(view) }
    )

    override fun a() = adapter

    override fun b() = presenter

    override fun a(item: a) = item is DeveloperFeedbackItem
}
