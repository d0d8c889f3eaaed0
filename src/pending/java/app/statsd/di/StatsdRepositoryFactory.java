/*
 * Supplies StatsdRepository for injection: each get() call resolves the API, the record storage
 * and the Schedulers, then passes them in that order to a new repository. Whether the API and
 * storage are shared between repositories depends on how their providers are bound, since this
 * factory caches nothing.
 */
package app.statsd.di;

import com.fenrozo.android.analytics.statsd.StatsdRecord;

import app.clickstream.network.StatsdRecordStorage;
import app.ui.res.Schedulers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StatsdRepositoryFactory
implements Factory<StatsdRepository> {
    public final Provider<StatsdApi> api;
    public final Provider<StatsdRecordStorage<StatsdRecord>> storage;
    public final Provider<Schedulers> schedulers;

    public StatsdRepositoryFactory(Provider<StatsdApi> api, Provider<StatsdRecordStorage<StatsdRecord>> storage, Provider<Schedulers> schedulers) {
        this.api = api;
        this.storage = storage;
        this.schedulers = schedulers;
    }

    @Override
    public StatsdRepository get() {
        return new StatsdRepository(this.api.get(), this.storage.get(), this.schedulers.get());
    }
}
