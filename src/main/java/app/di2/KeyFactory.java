/*
 * Calls MiscModule.provideConstantString only for its effect and returns a fixed string literal;
 * the null check on that literal never fails.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyFactory implements Factory {
    public final MiscModule module;

    public KeyFactory(MiscModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.provideConstantString();
        Preconditions.checkNotNull("YOUR_APP_TOKEN", "Cannot return null from a non-@Nullable @Provides method");
        return "YOUR_APP_TOKEN";
    }
}
