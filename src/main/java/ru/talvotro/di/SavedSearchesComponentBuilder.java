/*
 * Injects a SavedSearchesFragment with a presenter holder that SavedSearchesModule makes from the
 * AppComponent's context. Instances come only through the Builder. The AppComponent is mandatory,
 * and a missing module is replaced with a new SavedSearchesModule. Once built, inject may be
 * called once for each fragment needing a holder.
 */
package ru.talvotro.di;

import ru.talvotro.view.impl.SavedSearchesFragment;
import ru.talvotro.view.impl.SavedSearchesFragment_MembersInjector;

/**
 * Hand-written component of the SavedSearchesFragment, in the style of Dagger's generated code: takes the
 * application's AppComponent and the SavedSearchesModule, and injects the fragment.
 */
public final class SavedSearchesComponentBuilder {

    private final AppComponent appComponent;
    private final SavedSearchesModule module;

    private SavedSearchesComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every call makes a fresh holder through the module from the app context and hands it to the
     * fragment's members injector.
     */
    public void inject(SavedSearchesFragment fragment) {
        SavedSearchesFragment_MembersInjector.injectPresenterHolder(fragment, module.providePresenterHolder(appComponent.context()));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SavedSearchesModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder savedSearchesModule(SavedSearchesModule module) {
            this.module = module;
            return this;
        }

        public SavedSearchesComponentBuilder build() {
            // There is no default AppComponent because the holder's context is taken from it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // With no module set, a default is created here, so savedSearchesModule only serves to
            // swap in another module.
            if (module == null) {
                module = new SavedSearchesModule();
            }
            return new SavedSearchesComponentBuilder(this);
        }
    }
}
