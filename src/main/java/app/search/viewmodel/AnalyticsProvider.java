/*
 * Provider that hands out the CrashReporter from the app component, failing fast with
 * NullPointerException if the component returns null.
 */
package app.search.viewmodel;

import app.crashreport.CrashReporter;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AnalyticsProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public AnalyticsProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // module is declared as SearchDependencies but must be an AppComponent2 at run time, or this
    // cast throws ClassCastException.
    CrashReporter crashReporter = ((AppComponent2) module).crashReporter();
    Preconditions.checkNotNull(crashReporter, "Cannot return null from a non-@Nullable component method");
    return crashReporter;
  }
}
