/*
 * Opens the app's default intent when a SubmitAction arrives and ignores every other value.
 */
package app.complain

import app.di.AppIntentFactory
import androidx.lifecycle.Observer
import ru.talvotro.advert.complain.ComplainActivity

class LoginRequiredObserver<T>(
    val activity: ComplainActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        if (t is ComplainViewModel.ComplainAction.SubmitAction) {
            // The intent factory is cast to AppIntentFactory, so any other implementation throws
            // ClassCastException.
            activity.startActivity(
                (activity.activityIntentFactory as AppIntentFactory).createDefaultIntent()
            )
        }
    }
}
