/*
 * Dagger factory with one shared instance in InstanceHolder; get returns whatever the helper call
 * yields for the given message.
 */
package app.contact.di;

import dagger.internal.Factory;

public final class ErrorMessageFactory implements Factory {

    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {

        public static final ErrorMessageFactory INSTANCE = new ErrorMessageFactory();
    }
}
