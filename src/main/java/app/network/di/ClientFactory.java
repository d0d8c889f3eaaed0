/*
 * Dagger factory for HttpApi, which ApiModule builds from an OkHttpClient, a Gson and a p1.c.a.f.
 * Its output is the HttpApi type RetrofitFactory takes, and its Gson input has the type
 * SettingsFactory returns.
 */
package app.network.di;

import app.network.rpc.HttpApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class ClientFactory implements Factory {
    public final ApiModule module;

    public final javax.inject.Provider<OkHttpClient> okHttpProvider;
    public final javax.inject.Provider<com.google.gson.Gson> settingsProvider;
    public final javax.inject.Provider<p1.c.a.f> configProvider;

    public ClientFactory(final ApiModule module, final javax.inject.Provider<OkHttpClient> provider, final javax.inject.Provider<com.google.gson.Gson> provider1, final javax.inject.Provider<p1.c.a.f> provider2) {
        this.module = module;
        this.okHttpProvider = provider;
        this.settingsProvider = provider1;
        this.configProvider = provider2;
    }

    @Override
    public Object get() {
        // All three providers are read on each call and forwarded by position to the static
        // method.
        return provideHttpService(module, okHttpProvider.get(), settingsProvider.get(), configProvider.get());
    }

    /**
     * Static so the HttpApi can be built from explicit arguments. The order matches
     * provideHttpApi: client, com.google.gson.Gson value, config. A null result breaks the stated rule.
     */
    public static HttpApi provideHttpService(final ApiModule module, final OkHttpClient client, final com.google.gson.Gson gson, final p1.c.a.f config) {
        HttpApi httpApi = module.provideHttpApi(client, gson, config);
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive a null HttpApi.
        Preconditions.checkNotNull(httpApi, "Cannot return null from a non-@Nullable @Provides method");
        return httpApi;
    }
}
