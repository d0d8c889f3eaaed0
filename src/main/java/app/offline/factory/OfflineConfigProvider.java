/*
 * Returns the component's Schedulers for the reset-password factories. Each call casts the
 * ResetPasswordComponent to AppComponent2 and raises NullPointerException on a null result.
 */
package app.offline.factory;

import app.di2.AppComponent2;
import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class OfflineConfigProvider implements Provider<Schedulers> {
  public final ResetPasswordComponent component;

  public OfflineConfigProvider(ResetPasswordComponent component) {
    this.component = component;
  }

  @Override
  public Schedulers get() {
    Schedulers schedulers = ((AppComponent2) component).getSchedulers();
    Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
    return schedulers;
  }
}
