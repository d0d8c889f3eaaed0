/*
 * Builds a fresh SuggestedAreaBinder on each get call around the subject that the module returns.
 */
package app.feature.area.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.a.d.h.t.u.suggestedarea.SuggestedAreaBinder;

public final class AreaRouterFactory implements Factory {
    public final SuggestedAreaModule module;

    public AreaRouterFactory(SuggestedAreaModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SuggestedAreaBinder binder = new SuggestedAreaBinder(module.getSubject());
        // The binder comes straight from a constructor, so it is never null here and this check
        // always passes.
        Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }
}
