/*
 * Wraps each view the adapter factory receives in a DisclaimerViewHolder, exposes that adapter and
 * the injected presenter, and accepts only DeveloperFeedbackInfoItem instances; the factory
 * ignores its first argument.
 */
package app.feature.group0.seventh

import di.resources.LayoutIds
import javax.inject.Inject
import p1.c.c.c.a
import p1.c.c.c.b

class DeveloperFeedbackInfoDelegate @Inject internal constructor(
    private val presenter: DeveloperFeedbackInfoPresenter
) : b<DeveloperFeedbackInfoView, DeveloperFeedbackInfoItem> {

    private val adapter = p1.c.c.c.f.a(
        LayoutIds.developer_feedback_info,
        { _, view -> DisclaimerViewHolder(view) }
    )

    override fun a() = adapter

    override fun b() = presenter

    override fun a(item: a) = item is DeveloperFeedbackInfoItem
}
