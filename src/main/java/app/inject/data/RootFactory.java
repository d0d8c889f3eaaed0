/*
 * Dagger factory that assembles a RequestParamsImpl from eight providers: platform, version,
 * release, a p1.c.a.v.a, GuestInteractor, timezone, OS version and token. Nothing is cached here.
 * Each get pulls a fresh value from every provider and constructs a new object.
 */
package app.inject.data;

import app.inject.guest.GuestInteractor;

import app.inject.data.repo.OsVersionProvider;
import app.inject.data.repo.PlatformProvider;
import app.inject.data.repo.ReleaseProvider;
import app.inject.data.repo.TimezoneProvider;
import app.inject.data.repo.TokenProvider;
import app.inject.data.repo.VersionProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RootFactory implements Factory {

    /**
     * Field names don't follow their types, so go by the generic type; for example, cacheProvider
     * carries PlatformProvider.
     */
    public final Provider<PlatformProvider> cacheProvider;
    public final Provider<VersionProvider> entryProvider;
    public final Provider<ReleaseProvider> gatewayProvider;
    public final Provider<p1.c.a.v.a> settingsProvider;
    public final Provider<GuestInteractor> serviceProvider;
    public final Provider<TimezoneProvider> dataSourceProvider;
    public final Provider<OsVersionProvider> filterProvider;
    public final Provider<TokenProvider> mapperProvider;

    /**
     * Parameters are stored by position, so versionCodeProvider lands in cacheProvider and
     * idProvider lands in mapperProvider. Take care when renaming either side.
     */
    public RootFactory(final Provider<PlatformProvider> versionCodeProvider, final Provider<VersionProvider> versionNameProvider, final Provider<ReleaseProvider> deviceModelProvider, final Provider<p1.c.a.v.a> settingsProvider, final Provider<GuestInteractor> authDataStorageProvider, final Provider<TimezoneProvider> androidVersionProvider, final Provider<OsVersionProvider> applicationIdProvider, final Provider<TokenProvider> idProvider) {
        this.cacheProvider = versionCodeProvider;
        this.entryProvider = versionNameProvider;
        this.gatewayProvider = deviceModelProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = authDataStorageProvider;
        this.dataSourceProvider = androidVersionProvider;
        this.filterProvider = applicationIdProvider;
        this.mapperProvider = idProvider;
    }

    @Override public Object get() {
        // Argument order must match RequestParamsImpl's constructor exactly, because the eight
        // values are distinct provider types in a fixed sequence.
        return new RequestParamsImpl(cacheProvider.get(), entryProvider.get(), gatewayProvider.get(), settingsProvider.get(), serviceProvider.get(), dataSourceProvider.get(), filterProvider.get(), mapperProvider.get());
    }
}
