/*
 * Gives the auth factories the component's TypedErrorThrowableConverter. Every get() casts the
 * scope to AppComponent2, so a scope of another type throws ClassCastException, and a null
 * converter throws NullPointerException.
 */
package app.auth.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
  public final AuthScope component;

  public ErrorConverterProvider(AuthScope component) {
    this.component = component;
  }

  @Override
  public TypedErrorThrowableConverter get() {
    TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
    Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
    return converter;
  }
}
