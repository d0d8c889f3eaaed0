/*
 * Provider that casts the component to AppComponent2 and returns its API client on each get call.
 * A null client or a component of another type ends in an exception.
 */
package app.contact.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider<TalvotroApi> {

    public final ViewModelComponent component;

    public TalvotroApiProvider(ViewModelComponent component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
