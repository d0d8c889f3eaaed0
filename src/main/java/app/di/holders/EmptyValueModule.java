package app.di.holders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import s1.p.s;

public final class EmptyValueModule implements Factory {

    /**
     * The JVM creates INSTANCE lazily and thread-safely on first access to this holder class.
     */
    public static final class InstanceHolder {
        public static final EmptyValueModule INSTANCE = new EmptyValueModule();
    }

    /**
     * Returns the shared s.a value on every call, never a new object.
     */
    public Object get() {
        s emptyValue = s.a;
        Preconditions.checkNotNull(emptyValue, "Cannot return null from a non-@Nullable @Provides method");
        return emptyValue;
    }
}
