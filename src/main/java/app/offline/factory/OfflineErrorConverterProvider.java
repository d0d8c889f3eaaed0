/*
 * Returns the component's TypedErrorThrowableConverter for the reset-password factories. get()
 * casts the ResetPasswordComponent to AppComponent2, so a component of any other type throws
 * ClassCastException, and a null converter throws NullPointerException.
 */
package app.offline.factory;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class OfflineErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
  public final ResetPasswordComponent component;

  public OfflineErrorConverterProvider(ResetPasswordComponent component) {
    this.component = component;
  }

  @Override
  public TypedErrorThrowableConverter get() {
    TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
    Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
    return converter;
  }
}
