/*
 * Supplies AddWordModule's String clicks stream through get(), which delegates to the module and
 * rejects a null result before returning it.
 */
package feature.addword.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextValueFactory implements Factory {
    public final AddWordModule module;

    public TextValueFactory(AddWordModule addWordModule) {
        this.module = addWordModule;
    }

    @Override
    public Object get() {
        // The clicks stream carries String values; createClicks() runs once per get().
        p1.c.a.a0.v0.a<String> clicks = module.createClicks();
        // A null from createClicks() throws here, so callers of get() never receive null.
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
