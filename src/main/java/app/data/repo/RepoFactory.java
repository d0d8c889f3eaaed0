/*
 * Wraps the SpacePresenter from the injected provider in a new SpaceDelegate on each get. The
 * Factory type argument lets callers skip a cast.
 */
package app.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepoFactory implements Factory<SpaceDelegate> {
    public final Provider<SpacePresenter> repoProvider;

    public RepoFactory(Provider<SpacePresenter> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public SpaceDelegate get() {
        return new SpaceDelegate(repoProvider.get());
    }
}
