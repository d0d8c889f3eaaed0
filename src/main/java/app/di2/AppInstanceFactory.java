/*
 * Hands out the application object held in FeaturesModule's application field, read on every get()
 * without calling into the module, and throws if that field is null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.TalvotroApp;

public final class AppInstanceFactory implements Factory {
    public final FeaturesModule module;

    public AppInstanceFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TalvotroApp application = module.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
