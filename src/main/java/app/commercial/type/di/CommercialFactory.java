package app.commercial.type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.commercial.type.CommercialTypePresenter;

/**
 * Builds the commercial b delegate by handing the CommercialTypePresenter from valueProvider to
 * createAdapter. The presenter is fetched and the adapter is created again on every get; nothing
 * is stored between calls.
 */
public final class CommercialFactory implements Factory {
    public final CommercialTypeModule module;

    public final Provider<CommercialTypePresenter> valueProvider;

    public CommercialFactory(CommercialTypeModule commercialTypeModule, Provider<CommercialTypePresenter> provider) {
        this.module = commercialTypeModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.createAdapter(this.valueProvider.get());
        // Null from createAdapter fails here with NullPointerException carrying this message.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
