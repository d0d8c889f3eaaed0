package app.search.viewmodel;

import app.di2.AppComponent2;
import app.mitabex.MitaBexEvents;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class NavigatorProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public NavigatorProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // MitaBexEvents is served by getRecentSearchStore(). Module must be an AppComponent2,
    // otherwise the cast throws ClassCastException on first use.
    MitaBexEvents mitaBexEvents = ((AppComponent2) module).mitaBexEvents();
    Preconditions.checkNotNull(mitaBexEvents, "Cannot return null from a non-@Nullable component method");
    return mitaBexEvents;
  }
}
