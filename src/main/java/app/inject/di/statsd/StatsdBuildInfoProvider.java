/*
 * Hands Dagger the build info from the statsd dependencies, reading it from the component on each
 * get.
 */
package app.inject.di.statsd;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class StatsdBuildInfoProvider implements Provider<app.ui.res.BuildInfo> {
    public final StatsdSendDependencies component;

    public StatsdBuildInfoProvider(StatsdSendDependencies component) {
        this.component = component;
    }

    @Override
    public app.ui.res.BuildInfo get() {
        app.ui.res.BuildInfo buildInfo = component.buildInfo();
        // A null build info throws a NullPointerException carrying this message.
        Preconditions.checkNotNull(buildInfo, "Cannot return null from a non-@Nullable component method");
        return buildInfo;
    }
}
