/*
 * Supplies the AccountInteractor of the enclosing component to the reset-password factories. The
 * ResetPasswordComponent is cast to AppComponent2 on every call, and a null interactor raises
 * NullPointerException.
 */
package app.offline.factory;

import app.di2.AppComponent2;
import app.account.AccountInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class OfflineApiClientProvider implements Provider<AccountInteractor> {
  public final ResetPasswordComponent component;

  public OfflineApiClientProvider(ResetPasswordComponent component) {
    this.component = component;
  }

  @Override
  public AccountInteractor get() {
    AccountInteractor accountInteractor = ((AppComponent2) component).getAccountInteractor();
    Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
    return accountInteractor;
  }
}
