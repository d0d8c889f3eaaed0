/*
 * Provider that returns the p1.c.a.a0.x0.a value from the component's preferences(), the type
 * SearchScreenFactory's filtersProvider holds.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class FiltersProvider implements Provider
{
  public final SearchDependencies module;
  
  public FiltersProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // Throws ClassCastException if module is not an AppComponent2.
    p1.c.a.a0.x0.a preferenceStorage = ((AppComponent2) this.module).preferences();
    Preconditions.checkNotNull(preferenceStorage, "Cannot return null from a non-@Nullable component method");
    return preferenceStorage;
  }
}
