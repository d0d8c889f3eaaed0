/*
 * Supplies the AccountInteractor held by the enclosing component to the auth factories. The scope
 * object is cast to AppComponent2 on every call, and a null interactor raises
 * NullPointerException.
 */
package app.auth.module;

import app.di2.AppComponent2;
import app.account.AccountInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ClientProvider implements Provider<AccountInteractor> {
  public final AuthScope component;

  public ClientProvider(AuthScope component) {
    this.component = component;
  }

  @Override
  public AccountInteractor get() {
    AccountInteractor accountInteractor = ((AppComponent2) component).getAccountInteractor();
    Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
    return accountInteractor;
  }
}
