/*
 * Provider returning the p1.c.a.a0.b0 from the component's getSchedulers(); factories in this
 * package cast that type to app.ui.res.Schedulers.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class MapProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public MapProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    p1.c.a.a0.b0 sessionProvider = ((AppComponent2) module).getSchedulers();
    Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
    return sessionProvider;
  }
}
