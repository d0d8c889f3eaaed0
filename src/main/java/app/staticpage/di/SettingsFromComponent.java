/*
 * Supplies Schedulers by reading them from the static page component on each get().
 */
package app.staticpage.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.Schedulers;

public class SettingsFromComponent implements Provider<Schedulers> {
  public final StaticPageComponent component;

  public SettingsFromComponent(StaticPageComponent component) {
    this.component = component;
  }

  @Override
  public Schedulers get() {
    // The component must also be an AppComponent2 or this cast throws ClassCastException; a null
    // result fails checkNotNull.
    Schedulers schedulers = ((AppComponent2) component).getSchedulers();
    Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
    return schedulers;
  }
}
