/*
 * Calls HideShowModule.createClicks on every get() and returns the result after a null check, with
 * no state besides the module.
 */
package app.filters.materials.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

/**
 * Supplies the a<Unit> value, the same type MaterialItemProvider takes through its provider.
 */
public final class MaterialProvider implements Factory {
    /**
     * Set once by the constructor and not null-checked, so a null module surfaces only as a
     * NullPointerException when get() runs.
     */
    public final HideShowModule module;

    public MaterialProvider(HideShowModule hideShowModule) {
        this.module = hideShowModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> createClicks = this.module.createClicks();
        // A null value throws a NullPointerException with this message.
        Preconditions.checkNotNull(createClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createClicks;
    }
}
