/*
 * Provider of AuthRetrier that forwards every get() to getAuthRetrier() on the held
 * FavoriteGateway, cast to AppComponent2.
 */
package app.di.provider;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AuthRetrierProvider implements Provider<AuthRetrier> {

    public final FavoriteGateway component;

    public AuthRetrierProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public AuthRetrier get() {
        AuthRetrier authRetrier = ((AppComponent2) this.component).getAuthRetrier();
        // Throws NullPointerException with this message if the component returns null, instead of
        // passing null on.
        Preconditions.checkNotNull(authRetrier, "Cannot return null from a non-@Nullable component method");
        return authRetrier;
    }
}
