package app.di.listings.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.input.InputPresenter;

/**
 * Builds the published choice b delegate by passing the InputPresenter from filterProvider to
 * provideAdapterDelegate. The presenter is fetched and the delegate is rebuilt on each get, with
 * no caching in this class.
 */
public final class FilterFactory implements Factory {
    public final PublishedChoiceModule module;

    public final Provider<InputPresenter> filterProvider;

    public FilterFactory(PublishedChoiceModule publishedChoiceModule, Provider<InputPresenter> provider) {
        this.module = publishedChoiceModule;
        this.filterProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.provideAdapterDelegate(this.filterProvider.get());
        // Null from the module throws NullPointerException with this message rather than being
        // returned.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
