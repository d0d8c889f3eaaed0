package app.auth.login.di;

import app.account.AccountInteractor;
import login.presenter.LoginInteractor;

/**
 * Builds the LoginInteractor through RegistrationModule.createInteractor. It passes the
 * AccountInteractor fetched again from sessionProvider on each get().
 */
public final class LoginServiceFactory implements q1.c.b<LoginInteractor> {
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
    p1.i.a.c.f.l.r.b.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
