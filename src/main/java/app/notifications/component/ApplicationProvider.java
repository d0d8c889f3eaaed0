package app.notifications.component;

import android.app.Application;

import app.di2.AppComponent2;

import javax.inject.Provider;

public class ApplicationProvider implements Provider<Application> {
    public final NotificationComponent component;

    public ApplicationProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    /**
     * Casts to AppComponent2, so any NotificationComponent that is not one fails with
     * ClassCastException on get().
     */
    @Override
    public Application get() {
        Application application = ((AppComponent2) this.component).getApplication();
        p1.i.a.c.f.l.r.b.b(application,
                "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
