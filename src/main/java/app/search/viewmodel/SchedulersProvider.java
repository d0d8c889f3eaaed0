/*
 * Provider returning the p1.c.a.f from the component's features(); MapSearchFactory casts that
 * type to app.Features and SearchScreenFactory casts it to app.AppNavigator.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SchedulersProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public SchedulersProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    p1.c.a.f deviceInfo = ((AppComponent2) module).features();
    Preconditions.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable component method");
    return deviceInfo;
  }
}
