package app.checkbox.pledge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.checkbox.CheckBoxPresenter;

/**
 * Converts a pledge CheckBoxPresenter, pulled from flagProvider, into the module's b delegate by
 * calling providePledgeDelegate. The presenter is fetched and the delegate is built again on each
 * get.
 */
public final class SecondaryResultFactory implements Factory {
    public final PledgeCheckBoxModule module;

    public final Provider<CheckBoxPresenter> flagProvider;

    public SecondaryResultFactory(PledgeCheckBoxModule pledgeCheckBoxModule, Provider<CheckBoxPresenter> provider) {
        this.module = pledgeCheckBoxModule;
        this.flagProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.providePledgeDelegate(this.flagProvider.get());
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
