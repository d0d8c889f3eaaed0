/*
 * Turns each navigation event from OtherViewModel into an activity started from OtherFragment.
 * Every branch casts the fragment's activityIntentFactory to AppIntentFactory, so another Routable
 * implementation throws ClassCastException on the first click. Sign-in uses the factory's default
 * intent. Publish and feedback use explicit intents built on the factory's context, and agreement
 * and policy use static-page intents.
 */
package app.other.ui

import android.content.Intent
import app.di.AppIntentFactory
import app.di.ContextModule
import app.res.StringRes
import androidx.lifecycle.Observer
import ru.talvotro.other.FeedbackActivity
import ru.talvotro.other.PublishActivity

internal class NavigationEventObserver(private val fragment: OtherFragment) : Observer<OtherViewModel.ViewEvent> {

    override fun onChanged(event: OtherViewModel.ViewEvent) {
        // Agreement and policy build the same kind of static-page intent and differ only in the
        // number passed (3 or 9) and in the title, which is read from resources at click time.
        when (event) {

            is OtherViewModel.ViewEvent.SignInClick -> fragment.startActivity((fragment.activityIntentFactory as AppIntentFactory).createDefaultIntent())
            is OtherViewModel.ViewEvent.PublishClick -> fragment.startActivity(
                Intent(
                    (fragment.activityIntentFactory as AppIntentFactory).context,
                    PublishActivity::class.java
                )
            )

            is OtherViewModel.ViewEvent.FeedbackClick -> fragment.startActivity(
                Intent(
                    (fragment.activityIntentFactory as AppIntentFactory).context,
                    FeedbackActivity::class.java
                )
            )

            is OtherViewModel.ViewEvent.AgreementClick -> fragment.startActivity(
                (fragment.activityIntentFactory as AppIntentFactory).createStaticPageIntent(
                    3,
                    fragment.getString(StringRes.agreement_title)
                )
            )

            is OtherViewModel.ViewEvent.PolicyClick -> fragment.startActivity(
                (fragment.activityIntentFactory as AppIntentFactory).createStaticPageIntent(
                    9,
                    fragment.getString(StringRes.policy_title)
                )
            )

            // Only checks the factory's type; no screen is opened.
            is OtherViewModel.ViewEvent.DebugClick -> {
                fragment.debugActivityIntentFactory as ContextModule
            }
        }
    }
}
