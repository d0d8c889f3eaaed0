/*
 * Returns the TaskScheduler built by FeaturesModule.provideTaskScheduler, with no injected inputs.
 * Each get() calls the module again, and a null result raises an exception.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import platform.ui.res.TaskScheduler;

public final class ConfigFactory implements Factory {
    public final FeaturesModule module;

    public ConfigFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TaskScheduler taskScheduler = module.provideTaskScheduler();
        Preconditions.checkNotNull(taskScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return taskScheduler;
    }
}
