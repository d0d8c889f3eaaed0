/*
 * Builds a new CrashReporter2 from the provider's value, which is cast to app.Features, so a
 * non-null value of another type makes get throw ClassCastException.
 */
package app.crashreport;

import dagger.internal.Factory;
import javax.inject.Provider;

import p1.c.a.f;

public final class WrapperFactory implements Factory {

    public final Provider<f> contextProvider;

    public WrapperFactory(Provider<f> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        f navigator = contextProvider.get();
        return new CrashReporter2((app.Features) navigator);
    }
}
