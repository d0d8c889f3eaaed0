/*
 * Dagger factory that takes no providers and returns the HeaderInterceptor from
 * HttpClientModule.provideDynamicHeaderInterceptor. It fails with NullPointerException if that
 * value is null. OkHttpClientFactory takes this type.
 */
package app.network.di;

import app.network.headers.HeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ConfigFactory implements Factory {
    public final HttpClientModule module;

    public ConfigFactory(final HttpClientModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HeaderInterceptor interceptor = module.provideDynamicHeaderInterceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
