/*
 * Finds the disclaimer image at construction, not lazily; p sets its click listener back to null,
 * undoing the presenter's binding.
 */
package app.feature.group0.seventh

import android.view.View
import android.widget.ImageView
import di.resources.ViewIds
import p1.c.c.b.b

class DisclaimerViewHolder constructor(private val rootView: View) :
    b(rootView), DeveloperFeedbackInfoView {

    val disclaimerView: ImageView =
        rootView.findViewById(ViewIds.developerFeedbackDisclaimer)

    override fun p() {
        disclaimerView.setOnClickListener(null)
    }
}
