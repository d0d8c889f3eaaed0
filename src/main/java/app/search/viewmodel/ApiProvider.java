/*
 * Provider exposing the TalvotroApi taken from the app component on each get(), with no caching
 * here.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;
import ru.talvotro.api.TalvotroApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ApiProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public ApiProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    TalvotroApi api = ((AppComponent2) module).getTalvotroApi();
    // Dagger's check turns a null from getTalvotroApi() into a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
    return api;
  }
}
