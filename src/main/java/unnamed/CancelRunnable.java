/*
 * RxJava Action run against the LoginPresenter held in target: id 0 hides the login progress view,
 * and id 1 calls openMain on the router.
 */
package unnamed;

import login.presenter.LoginPresenter;
import login.presenter.LoginView;
import login.presenter.LoginViewImpl;
import login.presenter.LoginRouter;
import io.reactivex.functions.Action;
import app.ui.res.ViewVisibilityKt;

public final class CancelRunnable implements Action {

    public final int $id;
    public final Object target;

    public CancelRunnable(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int id = this.$id;
        if (id == 0) {
            // A null view is skipped, so running this after the presenter's view field has been
            // cleared does nothing.
            LoginView view = ((LoginPresenter) this.target).view;
            if (view != null) {
                // The cast requires the attached view to be a LoginViewImpl; any other LoginView
                // implementation throws ClassCastException here.
                ViewVisibilityKt.hide(((LoginViewImpl) view).getProgressView());
                return;
            }
            return;
        } else if (id == 1) {
            // As with the view, a null router turns this branch into a no-op.
            LoginRouter.Navigator navigation = ((LoginPresenter) this.target).router;
            if (navigation != null) {
                navigation.openMain();
                return;
            }
            return;
        } else {
            throw null;
        }
    }
}
