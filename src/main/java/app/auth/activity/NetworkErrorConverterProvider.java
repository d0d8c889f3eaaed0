/*
 * Exposes the component's TypedErrorThrowableConverter as a Provider so that factories can receive
 * it. get() casts the activity scope to AppComponent2, which throws ClassCastException if the
 * scope is any other type, and rejects a null result.
 */
package app.auth.activity;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class NetworkErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
  public final AuthActivityScope component;

  public NetworkErrorConverterProvider(AuthActivityScope component) {
    this.component = component;
  }

  @Override
  public TypedErrorThrowableConverter get() {
    TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
    Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
    return converter;
  }
}
