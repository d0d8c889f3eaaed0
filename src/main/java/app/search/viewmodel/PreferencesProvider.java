/*
 * Provider that returns the AuthRetrier from the app component; SearchPresenterFactory takes a
 * Provider<AuthRetrier> as its third argument.
 */
package app.search.viewmodel;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class PreferencesProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public PreferencesProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    AuthRetrier authRetrier = ((AppComponent2) module).getAuthRetrier();
    // A null from getAuthRetrier() fails here, rather than later inside a consumer.
    Preconditions.checkNotNull(authRetrier, "Cannot return null from a non-@Nullable component method");
    return authRetrier;
  }
}
