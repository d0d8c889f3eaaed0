/*
 * Keeps at most one confirm dialog on the activity in step with the login state. Authorized
 * dismisses and drops it, while Unauthorized creates it once and later re-shows the same instance.
 * The confirm button calls the view model's auth handler, and cancel closes the task with
 * finishAffinity.
 */
package app.search2

import ru.talvotro.design.R as design_R
import ru.talvotro.search_old.R
import ru.talvotro.search_old.SearchActivity

class AuthDialogObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<AuthState> {
    override fun onChanged(authState: AuthState?) {
        if (authState is AuthState.Authorized) {
            activity.dialog?.dismiss()
            // Dropping the reference makes the next Unauthorized state build a new dialog instead
            // of re-showing a dismissed one.
            activity.dialog = null
        } else if (authState is AuthState.Unauthorized) {
            if (activity.dialog == null) {
                activity.dialog = activity.dialogFactory.showConfirmDialog(activity.getString(R.string.unauthorized_text),
                        activity.getString(R.string.authorize),
                        activity.getString(design_R.string.cancel),
                        {
                            activity.viewModel.authButtonClicked()
                        },
                        {
                            activity.finishAffinity()
                        })
            } else activity.dialog?.show()
        }
    }
}
