/*
 * Returns the Resources of the application held by FeaturesModule, through a static helper that
 * can also be called directly with any module instance.
 */
package app.di2;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory {
    public final FeaturesModule module;

    public ResourcesFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return proxyProvideResources(module);
    }

    public static Resources proxyProvideResources(FeaturesModule instance) {
        // A null application field makes this line throw a NullPointerException before the null
        // check below runs.
        Resources resources = instance.application.getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }
}
