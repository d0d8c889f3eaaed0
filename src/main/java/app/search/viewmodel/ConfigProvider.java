/*
 * Provider that returns the AccountInteractor from the app component; other factories in this
 * package take it through providers typed Provider<AccountInteractor>.
 */
package app.search.viewmodel;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ConfigProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public ConfigProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // The cast requires module to implement AppComponent2; the null check below then rejects a
    // null interactor.
    AccountInteractor accountInteractor = ((AppComponent2) module).getAccountInteractor();
    Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
    return accountInteractor;
  }
}
