/*
 * Provider returning the TypedErrorThrowableConverter from the app component; SearchScreenFactory
 * takes a provider of this type.
 */
package app.search.viewmodel;

import app.di2.AppComponent2;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ErrorConverterProvider
  implements Provider
{
  public final SearchDependencies module;
  
  public ErrorConverterProvider(SearchDependencies module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    // Each get() asks the component again; any caching is left to the component.
    TypedErrorThrowableConverter converter = ((AppComponent2) module).getErrorConverter();
    Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
    return converter;
  }
}
