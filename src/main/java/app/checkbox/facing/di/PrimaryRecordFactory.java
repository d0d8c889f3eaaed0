/*
 * Builds the facing CheckBoxPresenter by taking an a<Boolean> from valueProvider and passing it to
 * provideFacingPresenter. Both the provider and the module are asked again on every get, so each
 * call may produce a new presenter.
 */
package app.checkbox.facing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.checkbox.CheckBoxPresenter;

public final class PrimaryRecordFactory implements Factory {
    public final FacingCheckBoxModule module;

    public final Provider<p1.c.a.a0.v0.a<Boolean>> valueProvider;

    public PrimaryRecordFactory(FacingCheckBoxModule facingCheckBoxModule, Provider<p1.c.a.a0.v0.a<Boolean>> provider) {
        this.module = facingCheckBoxModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        // valueProvider.get runs before the module call, so a failure in the provider surfaces
        // before provideFacingPresenter is reached.
        CheckBoxPresenter presenter = module.provideFacingPresenter(this.valueProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
