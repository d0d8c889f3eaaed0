package app.di.listings.filters;

import javax.inject.Provider;

import app.input.InputPresenter;

/**
 * Supplies the published choice adapter delegate around an InputPresenter pulled on each get call.
 * filterProvider yields that presenter, not a filter.
 */
public final class FilterFactory implements q1.c.b {
    public final PublishedChoiceModule module;

    public final Provider<InputPresenter> filterProvider;

    public FilterFactory(PublishedChoiceModule publishedChoiceModule, Provider<InputPresenter> provider) {
        this.module = publishedChoiceModule;
        this.filterProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.provideAdapterDelegate(this.filterProvider.get());
        p1.i.a.c.f.l.r.b.b(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
