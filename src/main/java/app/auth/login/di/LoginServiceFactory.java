/*
 * Produces a LoginInteractor by passing one AccountInteractor, the type LoginSessionProvider
 * supplies, to RegistrationModule.getInteractor, throwing NullPointerException if the module
 * returns null; the provider is read again on every get.
 */
package app.auth.login.di;

import app.account.AccountInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import login.presenter.LoginInteractor;

public final class LoginServiceFactory implements Factory<LoginInteractor> {
  public final RegistrationModule module;

  public final javax.inject.Provider<AccountInteractor> sessionProvider;

  public LoginServiceFactory(
      RegistrationModule module, javax.inject.Provider<AccountInteractor> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginInteractor get() {
    LoginInteractor interactor = module.getInteractor(sessionProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
