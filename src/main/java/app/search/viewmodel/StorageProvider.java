/*
 * Provider that returns AppPreferences from the app component.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;
import app.preferences.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class StorageProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public StorageProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // Unlike the sibling providers, this reads the component's appPreferencesProvider field and
    // calls its get(), so whether the same instance comes back each time is decided by that
    // provider.
    AppPreferences appPreferences = ((AppComponent2) module).appPreferencesProvider.get();
    Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
    return appPreferences;
  }
}
