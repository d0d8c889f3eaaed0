/*
 * Dagger factory that gets the AccountManager from AuthModule, passing it the Application from the
 * injected provider.
 */
package app.account.di;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerProvider implements Factory {
  public final AuthModule module;
  public final Provider<Application> applicationProvider;

  public AccountManagerProvider(AuthModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    AccountManager manager = module.provideAccountManager(applicationProvider.get());
    // If the module returns null, checkNotNull throws NullPointerException, so callers always
    // receive a non-null manager.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
