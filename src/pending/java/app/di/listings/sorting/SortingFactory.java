package app.di.listings.sorting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.input.InputPresenter;

/**
 * Turns the InputPresenter from filterProvider into the rent module's b delegate via
 * createAdapter. A fresh presenter is fetched and a fresh adapter is built on every get, with
 * nothing cached.
 */
public final class SortingFactory implements Factory {
    public final RentModule module;

    public final Provider<InputPresenter> filterProvider;

    public SortingFactory(RentModule rentModule, Provider<InputPresenter> provider) {
        this.module = rentModule;
        this.filterProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.createAdapter(this.filterProvider.get());
        // Null from createAdapter throws NullPointerException with this message.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
