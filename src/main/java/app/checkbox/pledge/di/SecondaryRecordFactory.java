package app.checkbox.pledge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.checkbox.CheckBoxPresenter;

/**
 * Builds the pledge CheckBoxPresenter by passing the a<Boolean> from valueProvider into
 * providePledgePresenter. Both the provider and the module are consulted again on every get, and
 * nothing is cached between calls.
 */
public final class SecondaryRecordFactory implements Factory {
    public final PledgeCheckBoxModule module;

    public final Provider<p1.c.a.a0.v0.a<Boolean>> valueProvider;

    public SecondaryRecordFactory(PledgeCheckBoxModule pledgeCheckBoxModule, Provider<p1.c.a.a0.v0.a<Boolean>> provider) {
        this.module = pledgeCheckBoxModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is resolved first, so its failures surface before the module method runs.
        CheckBoxPresenter presenter = module.providePledgePresenter(this.valueProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
