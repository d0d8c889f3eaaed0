package app.data.repo;

import javax.inject.Provider;

public final class RepoFactory implements q1.c.b<SpaceDelegate> {
    public final Provider<SpacePresenter> repoProvider;

    public RepoFactory(Provider<SpacePresenter> repoProvider) {
        this.repoProvider = repoProvider;
    }

    /**
     * Each call builds a new SpaceDelegate around a presenter resolved from repoProvider.
     */
    @Override
    public SpaceDelegate get() {
        return new SpaceDelegate(repoProvider.get());
    }
}
