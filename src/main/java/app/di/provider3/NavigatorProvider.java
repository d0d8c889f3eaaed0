/*
 * Provides the p1.c.a.f returned by features() on the search subcomponent, which must be an
 * AppComponent2. A null result throws with the component-method message instead of being returned.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class NavigatorProvider implements Provider<p1.c.a.f> {
    public final SearchSubcomponent component;

    public NavigatorProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public p1.c.a.f get() {
        p1.c.a.f deviceInfo = ((AppComponent2) this.component).features();
        Preconditions.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable component method");
        return deviceInfo;
    }
}
