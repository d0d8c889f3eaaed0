/*
 * Starts an ACTION_SENDTO intent for the developer disclaimer URL string, reaching the activity
 * through the observer.
 */
package advert.detail

import android.content.Intent
import android.net.Uri
import di.resources.StringIds

internal class DeveloperDisclaimerAction(private val observer: DeveloperDisclaimerObserver) : () -> Unit {

    override fun invoke() {
        observer.activity.getString(StringIds.developer_disclaimer_url)?.let {
            observer.activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(it.toString())))
        }
    }
}
