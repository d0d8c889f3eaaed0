/*
 * Gives the feedback graph the AccountInteractor held by the app-wide component, reached by
 * casting the stored RateApplicationComponent to AppComponent2; a null interactor is rejected by
 * checkNotNull.
 */
package app.feedback.di;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class CoreDependencyProvider implements Provider<AccountInteractor> {
    public final RateApplicationComponent component;

    public CoreDependencyProvider(RateApplicationComponent feedbackComponent) {
        this.component = feedbackComponent;
    }

    @Override
    public AccountInteractor get() {
        // The cast throws ClassCastException if the component passed to the constructor does not
        // also implement AppComponent2.
        AccountInteractor accountInteractor = ((AppComponent2) this.component).getAccountInteractor();
        Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }
}
