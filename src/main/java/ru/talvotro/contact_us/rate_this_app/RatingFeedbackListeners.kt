package ru.talvotro.contact_us.rate_this_app

import android.view.View
import androidx.lifecycle.Observer
import ru.talvotro.api.loading_state.LoadingState

/** The toolbar's back arrow closes the screen as Back does. */
class ToolbarBackListener(private val activity: RatingFeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressed()
}

/** Progress while sending; the screen closes once the feedback is sent, and shows the error otherwise. */
class AuthStateConsumer(private val activity: RatingFeedbackActivity) : Observer<LoadingState<Unit>> {
    override fun onChanged(state: LoadingState<Unit>) {
        when (state) {
            is LoadingState.Loading -> activity.viewSwitcher.showProgress()
            is LoadingState.Loaded -> activity.finish()
            is LoadingState.Error -> activity.viewSwitcher.showError(showRetry = false)
        }
    }
}
