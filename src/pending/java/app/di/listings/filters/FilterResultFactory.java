package app.di.listings.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.input.InputPresenter;
import kotlin.reflect.KClass;

/**
 * Supplies the published choice InputPresenter, fed the KClass<?> stream from filterProvider. The
 * module is invoked again on every get call.
 */
public final class FilterResultFactory implements Factory {
    public final PublishedChoiceModule module;

    public final Provider<p1.c.a.a0.v0.a<KClass<?>>> filterProvider;

    public FilterResultFactory(PublishedChoiceModule publishedChoiceModule, Provider<p1.c.a.a0.v0.a<KClass<?>>> provider) {
        this.module = publishedChoiceModule;
        this.filterProvider = provider;
    }

    @Override
    public Object get() {
        InputPresenter presenter = module.providePublishedPresenter(this.filterProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
