package app.inject.data.repo;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CacheStoreFactory implements q1.c.b {
    public final Provider<p1.c.a.a0.b> provider;

    public CacheStoreFactory(Provider<p1.c.a.a0.b> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // This is resolved on every call, and each call builds a separate OsVersionProviderImpl.
        final p1.c.a.a0.b buildConfig = provider.get();
        return new OsVersionProviderImpl(buildConfig);
    }
}
