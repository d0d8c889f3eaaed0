/*
 * Exposes the component's clickstream StatsdRecordStorage through a raw Provider made from a
 * SearchContract. The element type parameter is dropped at the Provider boundary.
 */
package app.di.providers3;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.clickstream.network.StatsdRecordStorage;

public class StorageComponentProvider implements Provider {
    public final SearchContract component;

    public StorageComponentProvider(SearchContract searchContract) {
        this.component = searchContract;
    }

    public Object get() {
        // Delegates to clickstreamStorageProvider on each call, so any caching is up to that
        // provider. A null result throws on the next line.
        StatsdRecordStorage<v1.a.a.e> storage = ((AppComponent2) this.component).clickstreamStorageProvider.get();
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable component method");
        return storage;
    }
}
