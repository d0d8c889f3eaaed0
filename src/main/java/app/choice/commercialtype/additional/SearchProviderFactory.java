/*
 * Supplies the object returned by the module's provideAdditionalButtonClicks, taking no other
 * dependencies.
 */
package app.choice.commercialtype.additional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class SearchProviderFactory implements Factory {

    public final CommercialTypeAdditionalModule module;

    public SearchProviderFactory(CommercialTypeAdditionalModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> clicks = module.provideAdditionalButtonClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
