/*
 * RxJava Action that acts on a RegistrationPresenter. Kind 0 hides the registration view's
 * progress indicator and kind 1 asks the router to close. Both branches check the view or router
 * for null first, so nothing happens when it is absent.
 */
package unnamed;

import app.registration.presentation.RegistrationPresenter;
import app.registration.presentation.RegistrationRouter;
import app.registration.presentation.RegistrationView;
import app.registration.presentation.RegistrationViewImpl;
import io.reactivex.functions.Action;
import app.ui.res.ViewVisibilityKt;

public final class DialogRunnable implements Action {
    public final int kind;
    public final Object target;

    public DialogRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            RegistrationView registrationView = ((RegistrationPresenter) this.target).getView();
            if (registrationView != null) {
                // Assumes the view is a RegistrationViewImpl; any other RegistrationView
                // implementation fails this cast.
                ViewVisibilityKt.hide(((RegistrationViewImpl) registrationView).getProgressView());
            }
        } else if (i == 1) {
            RegistrationRouter.Actions listener = ((RegistrationPresenter) this.target).getRouter();
            if (listener != null) {
                listener.close();
            }
        } else {
            throw null;
        }
    }
}
