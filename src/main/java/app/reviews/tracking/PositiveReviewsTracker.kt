/*
 * Fixed tracking event for viewing the positive reviews of an item listing. Every getter and
 * track() delegate to one TrackingEvent, whose label and value stay at their defaults.
 */
package app.reviews.tracking

import app.di.core.EntrySource
import app.di.core.Trackable
import app.di.core.TrackingEvent

class PositiveReviewsTracker : Trackable {

    private val tracker = TrackingEvent(
        category = "ItemListing",
        action = "ViewAllReviews",
        screen = "PositiveReviews"
    )

    override fun getCategory() = tracker.category

    override fun getAction() = tracker.action

    override fun getScreen() = tracker.screen

    override fun getLabel() = tracker.label

    override fun getValue() = tracker.value

    override fun track(entryPoint: EntrySource) {
        tracker.track(entryPoint)
    }

}
