/*
 * Hands RemoveWordModule's String clicks stream to callers of get(), checking the module's result
 * for null before returning it.
 */
package feature.removeword.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltTextValueFactory implements Factory {
    public final RemoveWordModule module;

    public AltTextValueFactory(RemoveWordModule removeWordModule) {
        this.module = removeWordModule;
    }

    @Override
    public Object get() {
        // RemoveWordModule's createClicks() runs on each get(); this factory keeps nothing.
        p1.c.a.a0.v0.a<String> clicks = module.createClicks();
        // Preconditions throws NullPointerException with this message when createClicks() returns
        // null.
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
