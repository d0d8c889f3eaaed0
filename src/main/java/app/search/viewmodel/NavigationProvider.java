package app.search.viewmodel;

import app.di2.AppComponent2;
import app.mitabex.MitaBexRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class NavigationProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public NavigationProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // The repository is supplied by getMitaBexStore(). No instance is cached here, so every
    // get() goes back to the component.
    MitaBexRepository mitaBexRepository = ((AppComponent2) module).mitaBexRepository();
    Preconditions.checkNotNull(mitaBexRepository, "Cannot return null from a non-@Nullable component method");
    return mitaBexRepository;
  }
}
