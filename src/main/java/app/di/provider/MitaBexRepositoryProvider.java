package app.di.provider;

import app.di2.AppComponent2;
import app.mitabex.MitaBexRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class MitaBexRepositoryProvider implements Provider<MitaBexRepository> {

    public final FavoriteGateway component;

    public MitaBexRepositoryProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public MitaBexRepository get() {
        // This is served by getMitaBexStore(), and the component must be an AppComponent2 or
        // this cast throws ClassCastException on every call.
        MitaBexRepository repository = ((AppComponent2) this.component).mitaBexRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }
}
