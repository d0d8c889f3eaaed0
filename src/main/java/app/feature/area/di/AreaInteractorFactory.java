package app.feature.area.di;

import i.a.d.h.t.u.suggestedarea.SuggestedAreaPresenter;

import com.fenrozo.konveyor.blueprint.ItemBlueprint;

import javax.inject.Provider;

/**
 * Builds the suggested-area list blueprint through the module, with a presenter fetched from its
 * provider on each call.
 */
public final class AreaInteractorFactory implements q1.c.b {
    public final SuggestedAreaModule module;
    public final Provider<SuggestedAreaPresenter> provider;

    public AreaInteractorFactory(SuggestedAreaModule module,
                                 Provider<SuggestedAreaPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each get() asks the provider again, so every blueprint wraps whatever presenter the
        // provider hands out at that moment.
        ItemBlueprint blueprint = module.createAdapter(provider.get());
        p1.i.a.c.f.l.r.b.b(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
