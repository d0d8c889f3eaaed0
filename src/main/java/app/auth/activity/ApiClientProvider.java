/*
 * Supplies an AccountInteractor on demand by asking the enclosing component for it. Each get()
 * call delegates again and keeps nothing, so any sharing of the instance is up to that component.
 */
package app.auth.activity;

import app.di2.AppComponent2;
import app.account.AccountInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ApiClientProvider implements Provider<AccountInteractor> {
  public final AuthActivityScope component;

  public ApiClientProvider(AuthActivityScope component) {
    this.component = component;
  }

  @Override
  public AccountInteractor get() {
    // The cast throws ClassCastException if the scope object is not an AppComponent2.
    AccountInteractor accountInteractor = ((AppComponent2) component).getAccountInteractor();
    Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
    return accountInteractor;
  }
}
