/*
 * Supplies a FilterImagePresenter from FilterImageModule.providePresenter, which takes no
 * arguments, so this factory depends only on the module it was built with.
 */
package app.filter.image.di;

import app.filter.image.view.FilterImagePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleSourceFactory implements Factory<FilterImagePresenter> {

    public final FilterImageModule module;

    public SingleSourceFactory(FilterImageModule module) {
        this.module = module;
    }

    @Override
    public FilterImagePresenter get() {
        FilterImagePresenter presenter = module.providePresenter();
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
