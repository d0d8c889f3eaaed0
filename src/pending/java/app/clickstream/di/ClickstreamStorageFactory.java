/*
 * Provides a ClickstreamStorage built over the injected Preferences with the name "clickstream".
 */
package app.clickstream.di;

import javax.inject.Provider;

import app.clickstream.network.ClickstreamStorage;
import com.platform.android.util.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickstreamStorageFactory implements Factory {
  public final Provider<Preferences> preferencesProvider;

  public ClickstreamStorageFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    Preferences preferences = preferencesProvider.get();
    // Each get call constructs a new ClickstreamStorage over whatever Preferences the provider
    // returns at that moment.
    ClickstreamStorage storage = new ClickstreamStorage(preferences, "clickstream");
    Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
