/*
 * Returns the GroupTitlePresenter from GroupTitleModule.createPresenter, which takes no argument.
 * Its result type is what SubtypeFactory's provider supplies.
 */
package app.filters.subtype.factory;

import app.newbuilding.grouptitle.GroupTitlePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubtypeProvider implements Factory {
    public final GroupTitleModule module;

    public SubtypeProvider(GroupTitleModule groupTitleModule) {
        this.module = groupTitleModule;
    }

    @Override
    public Object get() {
        GroupTitlePresenter createPresenter = this.module.createPresenter();
        // If createPresenter returns null, this throws a NullPointerException instead of
        // returning.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
