/*
 * Provides the clickstream database by opening a ClickstreamDatabase on the application under the
 * name "clickstream".
 */
package app.clickstream.di;

import android.app.Application;

import javax.inject.Provider;

import app.clickstream.network.ClickstreamDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickstreamDbFactory implements Factory {
  public final Provider<Application> applicationProvider;

  public ClickstreamDbFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    // Each get call constructs a new ClickstreamDatabase, so whether instances are shared depends
    // on how the binding is scoped.
    ClickstreamDatabase database = new ClickstreamDatabase(application, "clickstream");
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
