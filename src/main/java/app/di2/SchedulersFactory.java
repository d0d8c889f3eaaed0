/*
 * Yields the Schedulers from FeaturesModule.provideSchedulers on every get(), with no inputs. It
 * throws if the module returns null, and caches nothing itself.
 */
package app.di2;

import app.ui.res.Schedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersFactory implements Factory {
    public final FeaturesModule module;

    public SchedulersFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Schedulers schedulers = module.provideSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable @Provides method");
        return schedulers;
    }
}
