package app.di.holders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.collections.SetsKt;

public final class EmptyValueModule implements Factory {

    /**
     * The JVM creates INSTANCE lazily and thread-safely on first access to this holder class.
     */
    public static final class InstanceHolder {
        public static final EmptyValueModule INSTANCE = new EmptyValueModule();
    }

    /**
     * Returns the shared emptySet() value on every call, never a new object.
     */
    public Object get() {
        java.util.Set<Object> emptyValue = SetsKt.emptySet();
        Preconditions.checkNotNull(emptyValue, "Cannot return null from a non-@Nullable @Provides method");
        return emptyValue;
    }
}
