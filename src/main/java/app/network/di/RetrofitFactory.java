/*
 * Dagger factory that combines an HttpApi and a MetaProvider into a p1.c.a.s.a.b<JsonElement>
 * through ApiModule.provideRpcClient. It takes the type ClientFactory outputs and yields the type
 * ApiFactory takes.
 */
package app.network.di;

import app.inject.data.MetaProvider;

import app.network.rpc.HttpApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RetrofitFactory implements Factory {
    public final ApiModule module;

    public final javax.inject.Provider<HttpApi> serviceProvider;
    /**
     * Despite its name, cacheProvider supplies the MetaProvider passed as the second argument.
     */
    public final javax.inject.Provider<MetaProvider> cacheProvider;

    public RetrofitFactory(final ApiModule module, final javax.inject.Provider<HttpApi> provider, final javax.inject.Provider<MetaProvider> provider1) {
        this.module = module;
        this.serviceProvider = provider;
        this.cacheProvider = provider1;
    }

    @Override
    public Object get() {
        return provideRetrofit(module, serviceProvider.get(), cacheProvider.get());
    }

    public static p1.c.a.s.a.b<com.google.gson.JsonElement> provideRetrofit(
            final ApiModule module, final HttpApi client, final MetaProvider inter) {
        p1.c.a.s.a.b<com.google.gson.JsonElement> rpc = module.provideRpcClient(client, inter);
        // A null from the module throws instead of being returned.
        Preconditions.checkNotNull(rpc, "Cannot return null from a non-@Nullable @Provides method");
        return rpc;
    }
}
