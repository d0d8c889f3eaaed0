/*
 * One listener class serves all four controls of FeedbackActivity, and the id given at
 * construction picks the branch. 0 goes back and 1 opens ContactUsActivity. 2 opens a share
 * chooser carrying the short store URL, and 3 opens the store page. Branches 1 to 3 first pass an
 * analytics event to the activity's analytics object, and any id outside 0 to 3 throws.
 */
package ru.talvotro.other

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.di.AppIntentFactory
import ru.talvotro.contact_us.ContactUsActivity
import app.feedback.analytics.RateApplicationEvent
import app.feedback.analytics.SendFeedbackEvent
import app.feedback.analytics.ShareApplicationEvent

class FeedbackClickListener(
    private val id: Int,
    private val activity: FeedbackActivity
) : View.OnClickListener {

    override fun onClick(v: View) {

        when(id) {

            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                (activity.analytics as p1.c.a.i.c)
                    .a(SendFeedbackEvent())

                // The intent is built from the context held by the intent factory, which must be
                // an AppIntentFactory for this cast to succeed.
                val context = (activity.activityIntentFactory as AppIntentFactory).context
                activity.startActivity(Intent(context, ContactUsActivity::class.java))
            }

            2 -> {
                (activity.analytics as p1.c.a.i.c)
                    .a(ShareApplicationEvent())

                val sendIntent = Intent(Intent.ACTION_SEND)
                val playMarketUrl = activity.getString(R.string.short_app_store_url)
                sendIntent.putExtra(Intent.EXTRA_TEXT, playMarketUrl)
                // With an app name "Name" and share label "Share", the subject reads "Name Share",
                // while the chooser title below reads "Share Name".
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.app_display_name) + " " + activity.getString(R.string.share)
                )
                sendIntent.type = "text/plain"

                activity.startActivity(
                    Intent.createChooser(
                        sendIntent, activity.getString(R.string.share)
                                + " " + activity.getString(R.string.app_display_name)
                    )
                )
            }

            3 -> {
                (activity.analytics as p1.c.a.i.c).a(RateApplicationEvent())

                val goToMarket = Intent(Intent.ACTION_VIEW)
                // The URI ends with this app's own package name, so the store opens on this app's
                // listing.
                goToMarket.data = Uri.parse("market://details?id=" + activity.application.applicationContext.packageName)
                try {
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open the store page.
                }
            }

            else -> throw NullPointerException()
        }

    }
}
