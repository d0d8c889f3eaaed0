/*
 * Supplies the component's AuthRetrier on each get call and throws NullPointerException when it is
 * null.
 */
package app.di.provider2;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class StorageProvider implements Provider {
    public final SearchFilterContract component;

    public StorageProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The stored SearchFilterContract must be an AppComponent2 for this cast.
        AuthRetrier authRetrier = ((AppComponent2) component).getAuthRetrier();
        Preconditions.checkNotNull(authRetrier, "Cannot return null from a non-@Nullable component method");
        return authRetrier;
    }
}
