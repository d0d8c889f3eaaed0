package app.search.viewmodel;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import javax.inject.Provider;

public class PreferencesProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public PreferencesProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // The AuthRetrier is obtained through getSyncRepository(). Module must be an AppComponent2, or
    // get() throws.
    AuthRetrier authRetrier = ((AppComponent2) module).getAuthRetrier();
    p1.i.a.c.f.l.r.b.b(authRetrier, "Cannot return null from a non-@Nullable component method");
    return authRetrier;
  }
}
