/*
 * Supplies an ItemBlueprint by handing the SuggestedAreaPresenter from the injected provider to
 * the module's createAdapter. Each get call asks the provider again and rejects a null blueprint
 * with NullPointerException.
 */
package app.feature.area.di;

import i.a.d.h.t.u.suggestedarea.SuggestedAreaPresenter;

import com.fenrozo.konveyor.blueprint.ItemBlueprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AreaInteractorFactory implements Factory {
    public final SuggestedAreaModule module;
    public final Provider<SuggestedAreaPresenter> provider;

    public AreaInteractorFactory(SuggestedAreaModule module,
                                 Provider<SuggestedAreaPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is fetched on every call, so the provider alone decides whether blueprints
        // share one presenter.
        ItemBlueprint blueprint = module.createAdapter(provider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
