/*
 * Provider returning the p1.c.a.i.a from the component's analytics(), the type SearchScreenFactory
 * takes as its first argument.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class RouterProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public RouterProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    p1.c.a.i.a eventSender = ((AppComponent2) module).analytics();
    Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
    return eventSender;
  }
}
