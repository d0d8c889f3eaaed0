/*
 * Hands Dagger the facing module's a<Boolean> value: every get calls provideFacingChanges again,
 * caches nothing, and a null result throws NullPointerException instead of being returned.
 */
package app.checkbox.facing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryFlagFactory implements Factory {
    public final FacingCheckBoxModule module;

    public PrimaryFlagFactory(FacingCheckBoxModule facingCheckBoxModule) {
        this.module = facingCheckBoxModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Boolean> changes = module.provideFacingChanges();
        Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
