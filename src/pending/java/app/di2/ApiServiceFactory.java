/*
 * Produces a ClickstreamApi by handing the AccountStorage from apiProvider to
 * MiscModule.provideAccountProvider, and throws instead of returning null.
 */
package app.di2;

import app.account.AccountStorage;
import platform.clickstream.di.ClickstreamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
    public final MiscModule module;

    /**
     * Named apiProvider, but it supplies the AccountStorage input, not the ClickstreamApi result.
     */
    public final Provider<AccountStorage> apiProvider;

    public ApiServiceFactory(
            MiscModule module
            , Provider<AccountStorage> apiProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        ClickstreamApi api = module.provideAccountProvider(apiProvider.get());
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
