/*
 * The factory itself is shared through Holder.INSTANCE, but each get still constructs a new
 * SpacePresenterImpl.
 */
package app.data.repo;

import dagger.internal.Factory;

public final class RepoSingletonFactory implements Factory<SpacePresenter> {
    @Override
    public SpacePresenter get() {
        return new SpacePresenterImpl();
    }

    public static final class Holder {
        public static final RepoSingletonFactory INSTANCE = new RepoSingletonFactory();
    }
}
