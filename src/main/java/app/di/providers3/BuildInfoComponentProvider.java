/*
 * Turns a SearchContract into a Provider of the component's BuildInfo, which is read through its
 * buildInfoProvider field and rejected if null.
 */
package app.di.providers3;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.BuildInfo;

public class BuildInfoComponentProvider implements Provider {
    public final SearchContract component;

    public BuildInfoComponentProvider(SearchContract searchContract) {
        this.component = searchContract;
    }

    public Object get() {
        // Throws ClassCastException if the SearchContract instance is not an AppComponent2.
        BuildInfo buildInfo = ((AppComponent2) this.component).buildInfoProvider.get();
        Preconditions.checkNotNull(buildInfo, "Cannot return null from a non-@Nullable component method");
        return buildInfo;
    }
}
