/*
 * Builds the root component from an Application and returns that application as the Context for
 * sub-components. The constructors are private, so the only route is builder(), then application,
 * then build.
 */
package ru.talvotro.di;

import android.app.Application;
import android.content.Context;

/**
 * Hand-written implementation of {@link AppComponent}, in the style of Dagger's generated code.
 */
public final class DaggerAppComponent implements AppComponent {

    private final Application application;

    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return application;
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            // Fails at build time rather than producing a component whose context() would return
            // null.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
