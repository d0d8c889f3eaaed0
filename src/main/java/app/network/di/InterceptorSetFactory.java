/*
 * Dagger factory that turns a Set of HeaderProvider into one OkHttp Interceptor through
 * HttpClientModule.provideHeadersInterceptor. The result has the Interceptor type
 * OkHttpClientFactory takes.
 */
package app.network.di;

import app.network.headers.HeaderProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

@SuppressWarnings("all")
public final class InterceptorSetFactory implements Factory {
    public final HttpClientModule module;

    public final javax.inject.Provider<Set<HeaderProvider>> interceptorsProvider;

    public InterceptorSetFactory(final HttpClientModule module, final javax.inject.Provider<Set<HeaderProvider>> provider) {
        this.module = module;
        this.interceptorsProvider = provider;
    }

    @Override
    public Object get() {
        return provideInterceptor(module, interceptorsProvider.get());
    }

    /**
     * The set goes to the module as received, with no copying or filtering here. A null
     * interceptor throws NullPointerException.
     */
    public static Interceptor provideInterceptor(final HttpClientModule module, final Set<HeaderProvider> providers) {
        Interceptor interceptor = module.provideHeadersInterceptor(providers);
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
