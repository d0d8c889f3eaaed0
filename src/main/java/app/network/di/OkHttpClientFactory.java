/*
 * Dagger factory for the OkHttpClient. It reads a RequestCustomizer, a plain Interceptor and a
 * HeaderInterceptor and passes them to HttpClientModule.provideOkHttpClient. Its inputs match the
 * types InterceptorSetFactory and ConfigFactory return, and its output is the client type
 * ClientFactory takes.
 */
package app.network.di;

import app.network.headers.HeaderInterceptor;

import app.network.rpc.RequestCustomizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class OkHttpClientFactory implements Factory {
    public final HttpClientModule module;

    public final javax.inject.Provider<RequestCustomizer> configProvider;
    /**
     * The two interceptor providers are kept apart: interceptorProvider holds the generic
     * Interceptor and cacheProvider holds the HeaderInterceptor.
     */
    public final javax.inject.Provider<Interceptor> interceptorProvider;
    public final javax.inject.Provider<HeaderInterceptor> cacheProvider;

    public OkHttpClientFactory(final HttpClientModule module, final javax.inject.Provider<RequestCustomizer> provider, final javax.inject.Provider<Interceptor> provider1, final javax.inject.Provider<HeaderInterceptor> provider2) {
        this.module = module;
        this.configProvider = provider;
        this.interceptorProvider = provider1;
        this.cacheProvider = provider2;
    }

    @Override
    public Object get() {
        return provideOkHttpClient(module, configProvider.get(), interceptorProvider.get(), cacheProvider.get());
    }

    public static OkHttpClient provideOkHttpClient(final HttpClientModule module, final RequestCustomizer config, final Interceptor interceptor, final HeaderInterceptor headerInterceptor) {
        // Argument order is config, interceptor, then header interceptor. A null client throws
        // NullPointerException.
        OkHttpClient client = module.provideOkHttpClient(config, interceptor, headerInterceptor);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
