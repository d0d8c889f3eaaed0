/*
 * Provider that returns the app component's Gson instance, throwing NullPointerException if
 * getGson() returns null.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class LoggerProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public LoggerProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // Requires module to be an AppComponent2 at run time.
    com.google.gson.Gson gson = ((AppComponent2) module).getGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
