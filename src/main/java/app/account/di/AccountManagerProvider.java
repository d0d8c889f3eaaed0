package app.account.di;

import android.accounts.AccountManager;
import android.app.Application;

import javax.inject.Provider;

public final class AccountManagerProvider implements q1.c.b {
  public final AuthModule module;
  public final Provider<Application> applicationProvider;

  public AccountManagerProvider(AuthModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The application is fetched from the provider on every call, and provideAccountManager must
    // not return null, as the message below states.
    AccountManager manager = module.provideAccountManager(applicationProvider.get());
    p1.i.a.c.f.l.r.b.b(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
