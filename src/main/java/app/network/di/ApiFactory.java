/*
 * Dagger factory for TalvotroApi. It combines a p1.c.a.s.a.b<JsonElement>, of the type
 * RetrofitFactory.provideRetrofit returns, with a GsonResultDeserializer and hands both to
 * ApiModule.createApi.
 */
package app.network.di;

import app.network.json.GsonResultDeserializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvotro.api.TalvotroApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApiFactory implements Factory {
    public final ApiModule module;

    public final javax.inject.Provider<p1.c.a.s.a.b<com.google.gson.JsonElement>> retrofitProvider;
    public final javax.inject.Provider<GsonResultDeserializer> serviceProvider;

    public ApiFactory(final ApiModule module, final javax.inject.Provider<p1.c.a.s.a.b<com.google.gson.JsonElement>> provider, final javax.inject.Provider<GsonResultDeserializer> provider1) {
        this.module = module;
        this.retrofitProvider = provider;
        this.serviceProvider = provider1;
    }

    @Override
    public Object get() {
        return provideApi(module, retrofitProvider.get(), serviceProvider.get());
    }

    // This method is static and holds no factory state, so the same null-checked construction can
    // run with explicit arguments. A null api throws NullPointerException.
    public static TalvotroApi provideApi(final ApiModule module,
            final p1.c.a.s.a.b<com.google.gson.JsonElement> rpc, final GsonResultDeserializer deserializer) {
        TalvotroApi api = module.createApi(rpc, deserializer);
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
