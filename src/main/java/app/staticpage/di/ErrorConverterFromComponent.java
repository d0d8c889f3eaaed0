/*
 * Supplies the error converter by asking the static page component for it on every get(), treating
 * that component as an AppComponent2.
 */
package app.staticpage.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterFromComponent implements Provider<TypedErrorThrowableConverter> {
  public final StaticPageComponent component;

  public ErrorConverterFromComponent(StaticPageComponent component) {
    this.component = component;
  }

  @Override
  public TypedErrorThrowableConverter get() {
    // A component not implementing AppComponent2 throws ClassCastException here, and a null
    // converter makes checkNotNull throw NullPointerException.
    TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
    Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
    return converter;
  }
}
