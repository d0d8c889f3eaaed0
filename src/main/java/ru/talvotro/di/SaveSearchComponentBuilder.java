/*
 * Injects a SaveSearchDialogFragment with a presenter holder that SaveSearchModule makes from the
 * AppComponent's context. Instances come only through the Builder. The AppComponent is required,
 * while the module falls back to a new SaveSearchModule when none is set. After build, inject can
 * be called for any number of fragments.
 */
package ru.talvotro.di;

import ru.talvotro.view.impl.SaveSearchDialogFragment;
import ru.talvotro.view.impl.SaveSearchDialogFragment_MembersInjector;

/**
 * Hand-written component of the SaveSearchDialogFragment, in the style of Dagger's generated code: takes the
 * application's AppComponent and the SaveSearchModule, and injects the fragment.
 */
public final class SaveSearchComponentBuilder {

    private final AppComponent appComponent;
    private final SaveSearchModule module;

    private SaveSearchComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call asks the module for a new holder bound to the app context and passes it to the
     * fragment's members injector.
     */
    public void inject(SaveSearchDialogFragment fragment) {
        SaveSearchDialogFragment_MembersInjector.injectPresenterHolder(fragment, module.providePresenterHolder(appComponent.context()));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SaveSearchModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder saveSearchModule(SaveSearchModule module) {
            this.module = module;
            return this;
        }

        public SaveSearchComponentBuilder build() {
            // The AppComponent has no default because the context the holder needs comes from it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The module is optional: a default one is made here, so saveSearchModule matters only
            // when substituting another module.
            if (module == null) {
                module = new SaveSearchModule();
            }
            return new SaveSearchComponentBuilder(this);
        }
    }
}
