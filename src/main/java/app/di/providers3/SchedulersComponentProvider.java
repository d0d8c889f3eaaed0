/*
 * Supplies the component's Schedulers to a SearchContract-based graph. It calls getSchedulers() on
 * every request and refuses a null result.
 */
package app.di.providers3;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.Schedulers;

public class SchedulersComponentProvider implements Provider {
    public final SearchContract component;

    public SchedulersComponentProvider(SearchContract searchContract) {
        this.component = searchContract;
    }

    public Object get() {
        // No value is stored, so each get() reaches the component afresh.
        Schedulers sessionProvider = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
