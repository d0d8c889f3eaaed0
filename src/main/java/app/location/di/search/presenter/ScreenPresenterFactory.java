/*
 * Wraps the GroupPresenter from its provider in a new GroupDelegate and offers it as the
 * p1.c.c.c.b binding. The group screen's presenter is therefore reached through that delegate, and
 * each get creates a separate delegate.
 */
package app.location.di.search.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.search.group.GroupDelegate;
import app.search.group.GroupPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPresenterFactory implements Factory<p1.c.c.c.b<?, ?>> {
    public final Provider<GroupPresenter> presenterProvider;

    public ScreenPresenterFactory(Provider<GroupPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public p1.c.c.c.b<?, ?> get() {
        GroupPresenter groupPresenter = this.presenterProvider.get();
        // Throws before the delegate is built if the provider yields null, so GroupDelegate never
        // receives a null presenter.
        Intrinsics.checkNotNullParameter(groupPresenter, "presenter");
        GroupDelegate groupDelegate = new GroupDelegate(groupPresenter);
        Preconditions.checkNotNull(groupDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return groupDelegate;
    }
}
