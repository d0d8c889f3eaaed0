/*
 * Fetches the component's Schedulers on each get(). It casts the auth scope to AppComponent2 and
 * turns a null result into a NullPointerException.
 */
package app.auth.module;

import app.di2.AppComponent2;
import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ConfigProvider implements Provider<Schedulers> {
  public final AuthScope component;

  public ConfigProvider(AuthScope component) {
    this.component = component;
  }

  @Override
  public Schedulers get() {
    Schedulers schedulers = ((AppComponent2) component).getSchedulers();
    Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
    return schedulers;
  }
}
