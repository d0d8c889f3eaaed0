package app.data.repo;

import javax.inject.Provider;

public final class RepoFactory implements q1.c.b {
    public final Provider<SpacePresenter> repoProvider;

    public RepoFactory(Provider<SpacePresenter> repoProvider) {
        this.repoProvider = repoProvider;
    }

    /**
     * Each call builds a new SpaceDelegate around a presenter resolved from repoProvider.
     */
    @Override
    public Object get() {
        return new SpaceDelegate(repoProvider.get());
    }
}
