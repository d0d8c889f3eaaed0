/*
 * Provider handing out the Android Resources from the app component, read again on every get().
 */
package app.search.viewmodel;

import android.content.res.Resources;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public ResourcesProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    Resources resources = ((AppComponent2) module).getResources();
    // Null resources are rejected with NullPointerException, so consumers can rely on a non-null
    // value.
    Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
    return resources;
  }
}
