/*
 * Wraps the CheckablePresenter from the injected provider in a new CheckableDelegate each time get
 * is called, with nothing kept between calls.
 */
package app.data.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedItemFactory implements Factory {
    public final Provider<CheckablePresenter> cacheProvider;

    public CachedItemFactory(Provider<CheckablePresenter> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new CheckableDelegate(cacheProvider.get());
    }
}
