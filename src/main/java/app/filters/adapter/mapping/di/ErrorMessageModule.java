/*
 * Shared through InstanceHolder.INSTANCE. get() returns whatever the external static call returns
 * when it is passed the standard non-null-provider message.
 */
package app.filters.adapter.mapping.di;

import dagger.internal.Factory;

public final class ErrorMessageModule implements Factory {

    public static final class InstanceHolder {
        public static final ErrorMessageModule INSTANCE = new ErrorMessageModule();
    }

    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }
}
