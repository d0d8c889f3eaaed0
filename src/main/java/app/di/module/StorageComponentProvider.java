/*
 * Makes the component's MitaBexRepository available as a Provider. Each get() calls
 * mitaBexRepository() on the component again rather than keeping the first result.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.mitabex.MitaBexRepository;

public class StorageComponentProvider implements Provider {
    public final FeatureComponent component;

    public StorageComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // getMitaBexStore supplies the MitaBexRepository; the cast throws
        // ClassCastException unless the component is an AppComponent2.
        MitaBexRepository repository = ((AppComponent2) component).mitaBexRepository();
        // A null repository makes get() throw NullPointerException with the component-method
        // message.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

}
