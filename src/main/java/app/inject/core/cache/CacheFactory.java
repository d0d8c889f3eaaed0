/*
 * Dagger factory building a new ClickStreamInfo from a BuildInfo and a p1.c.a.v.a on each get.
 */
package app.inject.core.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CacheFactory implements Factory {

    public final Provider<app.ui.res.BuildInfo> productProvider;
    public final Provider<p1.c.a.v.a> settingsProvider;

    public CacheFactory(final Provider<app.ui.res.BuildInfo> productProvider, final Provider<p1.c.a.v.a> settingsProvider) {
        this.productProvider = productProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override public Object get() {
        // Argument order follows ClickStreamInfo's constructor: build info first, then the second
        // provider's value.
        return new ClickStreamInfo(productProvider.get(), settingsProvider.get());
    }
}
