// Stand-in for Dagger's InstanceFactory under its obfuscated name: hands on to dagger.internal.InstanceFactory.
package q1.c;

import dagger.internal.InstanceFactory;

public final class c {
    private c() {
    }

    /** InstanceFactory.create */
    public static <T> dagger.internal.Factory<T> a(T instance) {
        return InstanceFactory.create(instance);
    }
}
