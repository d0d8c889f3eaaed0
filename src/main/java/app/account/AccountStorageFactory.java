/*
 * Builds a new AccountManagerStorage around the AccountManager from the injected provider. It does
 * this on each get() call, as a Dagger factory.
 */
package app.account;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountStorageFactory implements Factory {
  public final Provider<AccountManager> accountManagerProvider;

  public AccountStorageFactory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Object get() {
    return new AccountManagerStorage(accountManagerProvider.get());
  }
}
