/*
 * Opens the verified agency disclaimer URL string in a browser with the observer's activity.
 */
package advert.detail

import app.savedsearch.main.openBrowser
import di.resources.StringIds

internal class VerifiedAgencyDisclaimerAction(private val observer: VerifiedAgencyDisclaimerObserver) : () -> Unit {

    override fun invoke() {
        with(observer.activity) {
            openBrowser(this, getString(StringIds.verified_agency_disclaimer_url))
        }
    }
}
