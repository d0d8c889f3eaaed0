package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.mitabex.MitaBexRepository;

public class FlowProvider implements Provider<MitaBexRepository> {
    public final SearchSubcomponent component;

    public FlowProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public MitaBexRepository get() {
        // Callers receive the result of getMitaBexStore, typed as MitaBexRepository.
        // The component is queried again on every get().
        MitaBexRepository mitaBexStore = ((AppComponent2) this.component).mitaBexRepository();
        Preconditions.checkNotNull(mitaBexStore, "Cannot return null from a non-@Nullable component method");
        return mitaBexStore;
    }
}
