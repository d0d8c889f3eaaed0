package app.contact.di;

import javax.inject.Provider;

import app.di2.AppComponent2;

import app.ui.res.b0;

public class SessionProvider implements Provider {

    public final ViewModelComponent component;

    public SessionProvider(ViewModelComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast requires the component to be an AppComponent2. Any other ViewModelComponent
        // throws ClassCastException here.
        b0 session = ((AppComponent2) component).getSchedulers();
        p1.i.a.c.f.l.r.b.b(session, "Cannot return null from a non-@Nullable component method");
        return session;
    }
}
