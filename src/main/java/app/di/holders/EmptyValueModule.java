package app.di.holders;

import s1.p.s;

public final class EmptyValueModule implements q1.c.b {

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
        p1.i.a.c.f.l.r.b.b(emptyValue, "Cannot return null from a non-@Nullable @Provides method");
        return emptyValue;
    }
}
