/*
 * Hands Dagger the store of clickstream events, kept as JsonObject records, taken from the
 * ClickStream dependencies on every get.
 */
package app.inject.di.clickstream;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ClickStreamStorageProvider implements Provider<app.clickstream.network.StatsdRecordStorage<com.google.gson.JsonObject>> {
    public final ClickStreamSendDependencies component;

    public ClickStreamStorageProvider(ClickStreamSendDependencies component) {
        this.component = component;
    }

    @Override
    public app.clickstream.network.StatsdRecordStorage<com.google.gson.JsonObject> get() {
        // A null store fails at once with a NullPointerException and this message, so callers
        // never receive null.
        app.clickstream.network.StatsdRecordStorage<com.google.gson.JsonObject> value = component.clickstreamStorage();
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
        return value;
    }
}
