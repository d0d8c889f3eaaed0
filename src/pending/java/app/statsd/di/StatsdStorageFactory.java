/*
 * Supplies the statsd ClickstreamDatabase: get() resolves the Application, fails fast if it is
 * null, and constructs a database with it under the fixed name "statsd".
 */
package app.statsd.di;

import android.app.Application;

import app.clickstream.network.ClickstreamDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdStorageFactory
implements Factory<ClickstreamDatabase> {
    /**
     * The Application is requested from the provider on each get(), not stored when the factory is
     * created.
     */
    public final Provider<Application> application;

    public StatsdStorageFactory(Provider<Application> provider) {
        this.application = provider;
    }

    @Override
    public ClickstreamDatabase get() {
        Application application = this.application.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // The database name "statsd" is fixed here, so every call constructs a new
        // ClickstreamDatabase with that same name.
        ClickstreamDatabase clickstreamDatabase = new ClickstreamDatabase(application, "statsd");
        Preconditions.checkNotNull(clickstreamDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return clickstreamDatabase;
    }

}
