/*
 * Toggles the complaint screen by login state: logged in hides the status view and shows the send
 * button, while logged out shows a login error with a login action and hides the button.
 */
package app.complain

import app.account.LoginState
import di.resources.StringIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.res.hide
import app.ui.res.show
import androidx.lifecycle.Observer
import ru.talvotro.advert.complain.ComplainActivity

class AuthStateObserver<T>(
    private val activity: ComplainActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // Throws ClassCastException if the observed value is not a LoginState.
        val authState = t as LoginState
        if (authState is LoginState.LoggedIn) {
            activity.viewSwitcher.hideStatus()
            activity.sendButton.show()
        } else if (authState is LoginState.LoggedOut) {
            activity.viewSwitcher.showError(
                StringIds.complain_auth,
                StringRes.login,
                DrawableRes.icon_error
            )
            activity.sendButton.hide()
        }

    }
}
