/*
 * Builds a ResetPasswordInteractor. get() resolves an AccountInteractor from sessionProvider and
 * passes it to createResetPasswordInteractor on the reset-password module. Nothing is cached, so
 * each call repeats both steps, and a null interactor raises NullPointerException.
 */
package app.offline.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountInteractor;
import app.auth.resetpassword.ResetPasswordInteractor;

public final class OfflineAdapterModuleProvider implements Factory<ResetPasswordInteractor> {
  public final ResetPasswordModule moduleInstance;

  /**
   * Supplies the AccountInteractor that the interactor is built from.
   */
  public final Provider<AccountInteractor> sessionProvider;

  public OfflineAdapterModuleProvider(ResetPasswordModule moduleInstance,
      Provider<AccountInteractor> sessionProvider) {
    this.moduleInstance = moduleInstance;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ResetPasswordInteractor get() {
    ResetPasswordInteractor interactor =
        moduleInstance.createResetPasswordInteractor(sessionProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
