/*
 * Returns the same application field of FeaturesModule that AppInstanceFactory reads, so both
 * factories yield one object, and a null field makes get() throw.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.TalvotroApp;

public final class ApplicationFactory implements Factory {
    public final FeaturesModule module;

    public ApplicationFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TalvotroApp application = module.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
