/*
 * Hands Dagger the build info from the ClickStream dependencies, asking the component afresh on
 * each get with nothing cached.
 */
package app.inject.di.clickstream;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ClickStreamBuildInfoProvider implements Provider<app.ui.res.BuildInfo> {
    public final ClickStreamSendDependencies component;

    public ClickStreamBuildInfoProvider(ClickStreamSendDependencies component) {
        this.component = component;
    }

    @Override
    public app.ui.res.BuildInfo get() {
        // A null from the component throws a NullPointerException with the message below instead
        // of being returned.
        app.ui.res.BuildInfo value = component.buildInfo();
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
        return value;
    }
}
