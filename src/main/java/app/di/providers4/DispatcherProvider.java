package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.mitabex.MitaBexRepository;

public class DispatcherProvider implements Provider {
    public final ComponentHolder component;

    public DispatcherProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Supplies the MitaBexRepository from getMitaBexStore; the holder is cast on
        // each call, so a wrong type fails here.
        MitaBexRepository repository = ((AppComponent2)component).mitaBexRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }
}
