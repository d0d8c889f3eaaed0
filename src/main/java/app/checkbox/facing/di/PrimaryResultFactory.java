/*
 * Turns a facing CheckBoxPresenter, taken from flagProvider, into the module's b delegate through
 * provideFacingDelegate. Each get fetches a presenter and calls the module again, with no caching.
 */
package app.checkbox.facing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.checkbox.CheckBoxPresenter;

public final class PrimaryResultFactory implements Factory {
    public final FacingCheckBoxModule module;

    public final Provider<CheckBoxPresenter> flagProvider;

    public PrimaryResultFactory(FacingCheckBoxModule facingCheckBoxModule, Provider<CheckBoxPresenter> provider) {
        this.module = facingCheckBoxModule;
        this.flagProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.provideFacingDelegate(this.flagProvider.get());
        // A null delegate throws NullPointerException with this message rather than being handed
        // to the caller.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
