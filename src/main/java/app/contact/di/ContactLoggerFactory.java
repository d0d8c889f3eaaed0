/*
 * Dagger factory with no dependencies that returns a new FieldValidator on every get call.
 */
package app.contact.di;

import app.contact.FieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactLoggerFactory implements Factory<FieldValidator> {

    @Override
    public FieldValidator get() {
        FieldValidator validator = new FieldValidator();
        Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
        return validator;
    }

    /**
     * Holds one shared factory instance, created when INSTANCE is first accessed and the class is
     * initialised.
     */
    public static final class InstanceHolder {

        public static final ContactLoggerFactory INSTANCE = new ContactLoggerFactory();
    }
}
