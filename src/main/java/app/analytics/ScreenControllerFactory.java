/*
 * Dagger factory that builds a new LogEventEffect from a Clickstream and the scheduler settings on
 * each get() call.
 */
package app.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.b0;

public final class ScreenControllerFactory implements Factory {
  public final Provider<Clickstream> mapSettingsProvider;
  public final Provider<b0> settingsProvider;

  public ScreenControllerFactory(Provider<Clickstream> mapSettingsProvider, Provider<b0> settingsProvider) {
    this.mapSettingsProvider = mapSettingsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // The provider is typed b0, so this cast to Schedulers must hold at run time or get() throws
    // ClassCastException.
    return new LogEventEffect(mapSettingsProvider.get(), (app.ui.res.Schedulers) settingsProvider.get());
  }
}
