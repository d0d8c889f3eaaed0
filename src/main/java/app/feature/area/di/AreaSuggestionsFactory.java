/*
 * Exposes the subject held by the module as an injectable value, passing through whatever
 * getSubject returns on each call.
 */
package app.feature.area.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.location.SuggestedArea;

public final class AreaSuggestionsFactory implements Factory {
    public final SuggestedAreaModule module;

    public AreaSuggestionsFactory(SuggestedAreaModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<SuggestedArea> subject = module.getSubject();
        // A null subject throws NullPointerException with this message rather than reaching
        // whatever is being injected.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
