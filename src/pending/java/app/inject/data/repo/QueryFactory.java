package app.inject.data.repo;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QueryFactory implements q1.c.b {
    public final Provider<p1.c.a.a0.g> provider;

    public QueryFactory(final Provider<p1.c.a.a0.g> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // This is resolved on every call, and each call builds a separate VersionProviderImpl.
        final p1.c.a.a0.g buildConfig = provider.get();
        return new VersionProviderImpl(buildConfig);
    }
}
