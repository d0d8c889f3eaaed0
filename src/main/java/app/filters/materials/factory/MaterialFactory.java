/*
 * Creates a p1.c.c.c.b by handing a HideShowPresenter from its provider to
 * HideShowModule.createDelegate. Each get() call fetches a presenter and calls the module afresh.
 */
package app.filters.materials.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.newbuilding.hideshow.HideShowPresenter;

public final class MaterialFactory implements Factory {
    public final HideShowModule module;
    /**
     * Read only in get(), so constructing the factory does not create a presenter.
     */
    public final Provider<HideShowPresenter> dependencyProvider;

    public MaterialFactory(HideShowModule hideShowModule, Provider<HideShowPresenter> provider) {
        this.module = hideShowModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HideShowModule hideShowModule = this.module;
        HideShowPresenter hideShowPresenter = this.dependencyProvider.get();
        p1.c.c.c.b createDelegate = hideShowModule.createDelegate(hideShowPresenter);
        // A null delegate is rejected with a NullPointerException and this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
