package app.di.listings.sorting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.input.InputPresenter;
import kotlin.reflect.KClass;

/**
 * Supplies the rent InputPresenter from the KClass<?> stream. Nothing is cached, so each get call runs
 * createPresenter again.
 */
public final class SortingResultFactory implements Factory {
    public final RentModule module;

    public final Provider<p1.c.a.a0.v0.a<KClass<?>>> filterProvider;

    public SortingResultFactory(RentModule rentModule, Provider<p1.c.a.a0.v0.a<KClass<?>>> provider) {
        this.module = rentModule;
        this.filterProvider = provider;
    }

    @Override
    public Object get() {
        InputPresenter presenter = module.createPresenter(this.filterProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
