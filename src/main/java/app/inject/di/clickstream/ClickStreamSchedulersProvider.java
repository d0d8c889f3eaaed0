/*
 * Hands Dagger the Schedulers whose io() the clickstream sender posts on, taken from the
 * ClickStream dependencies.
 */
package app.inject.di.clickstream;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ClickStreamSchedulersProvider implements Provider<app.ui.res.Schedulers> {
    public final ClickStreamSendDependencies component;

    public ClickStreamSchedulersProvider(ClickStreamSendDependencies component) {
        this.component = component;
    }

    @Override
    public app.ui.res.Schedulers get() {
        // Each get asks the component again; a null throws a NullPointerException here.
        app.ui.res.Schedulers value = component.getSchedulers();
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
        return value;
    }
}
