/*
 * Supplies the component's getSchedulers() value, typed p1.c.a.a0.b0, on every get(). The holder
 * is cast to AppComponent2, and null is rejected before returning.
 */
package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SchedulerProvider implements Provider {
    public final ComponentHolder component;

    public SchedulerProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        p1.c.a.a0.b0 sessionProvider = ((AppComponent2)component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
