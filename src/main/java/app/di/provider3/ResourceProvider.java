/*
 * Supplies the CrashReporter that crashReporter() returns on the search subcomponent, casting the
 * component to AppComponent2 each time get() runs.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.crashreport.CrashReporter;
import app.di2.AppComponent2;

public class ResourceProvider implements Provider<CrashReporter> {
    public final SearchSubcomponent component;

    public ResourceProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public CrashReporter get() {
        CrashReporter historyRepository = ((AppComponent2) this.component).crashReporter();
        // A null result from the component throws a NullPointerException carrying this message.
        Preconditions.checkNotNull(historyRepository, "Cannot return null from a non-@Nullable component method");
        return historyRepository;
    }
}
