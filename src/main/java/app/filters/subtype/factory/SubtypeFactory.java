/*
 * Builds a p1.c.c.c.b by giving GroupTitleModule.createDelegate a GroupTitlePresenter taken from
 * the provider. Each get() call fetches a presenter and calls the module again.
 */
package app.filters.subtype.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.newbuilding.grouptitle.GroupTitlePresenter;

public final class SubtypeFactory implements Factory {
    public final GroupTitleModule module;
    /**
     * Fetched lazily in get(), never during construction.
     */
    public final Provider<GroupTitlePresenter> dependencyProvider;

    public SubtypeFactory(GroupTitleModule groupTitleModule, Provider<GroupTitlePresenter> provider) {
        this.module = groupTitleModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        GroupTitleModule groupTitleModule = this.module;
        GroupTitlePresenter groupTitlePresenter = this.dependencyProvider.get();
        p1.c.c.c.b createDelegate = groupTitleModule.createDelegate(groupTitlePresenter);
        // A null delegate is converted into a NullPointerException carrying this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
