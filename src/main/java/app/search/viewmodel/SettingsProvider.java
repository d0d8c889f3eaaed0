/*
 * Provider returning the AccountStorage from the component's accountStorage(), matching the
 * AccountStorage argument SearchScreenFactory takes.
 */
package app.search.viewmodel;

import app.account.AccountStorage;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SettingsProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public SettingsProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // Fails with ClassCastException if module is not an AppComponent2.
    AccountStorage accountStorage = ((AppComponent2) module).accountStorage();
    Preconditions.checkNotNull(accountStorage, "Cannot return null from a non-@Nullable component method");
    return accountStorage;
  }
}
