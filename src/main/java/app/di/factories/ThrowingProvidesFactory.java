/*
 * Offers one shared instance through ThrowingInstanceHolder. get() builds nothing itself and
 * returns whatever p1.b.a.a.a.b gives for the null-check message.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class ThrowingProvidesFactory implements Factory {

    public static final class ThrowingInstanceHolder {
        public static final ThrowingProvidesFactory INSTANCE = new ThrowingProvidesFactory();
    }

    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }
}
