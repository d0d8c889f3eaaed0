/*
 * RxJava Action on a ResetPasswordPresenter: kind 0 hides the reset-password view's progress
 * indicator and kind 1 has the router show a message for the presenter's email. Each branch checks
 * for a null view or router first.
 */
package unnamed;

import app.auth.resetpassword.ResetPasswordNavigation;
import app.auth.resetpassword.ResetPasswordPresenter;
import app.auth.resetpassword.ResetPasswordView;
import app.auth.resetpassword.ResetPasswordViewImpl;
import io.reactivex.functions.Action;
import app.ui.res.ViewVisibilityKt;

public final class OverlayRunnable implements Action {
    public final int kind;
    public final Object target;

    public OverlayRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ResetPasswordView resetPasswordView = ((ResetPasswordPresenter) this.target).view;
            if (resetPasswordView != null) {
                // The view must be a ResetPasswordViewImpl for this cast to succeed.
                ViewVisibilityKt.hide(((ResetPasswordViewImpl) resetPasswordView).progressView);
            }
        } else if (i == 1) {
            ResetPasswordNavigation.Router router = ((ResetPasswordPresenter) this.target).router;
            if (router != null) {
                // email is read when the action runs, not when it was created.
                router.showMessage(((ResetPasswordPresenter) this.target).email);
            }
        } else {
            throw null;
        }
    }
}
