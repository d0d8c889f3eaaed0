// Stand-in for Dagger's DoubleCheck under its obfuscated name: hands on to dagger.internal.DoubleCheck.
package q1.c;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class a {
    private a() {
    }

    /** DoubleCheck.lazy */
    public static <P extends Provider<T>, T> Lazy<T> a(P provider) {
        return DoubleCheck.lazy(provider);
    }

    /** DoubleCheck.provider */
    public static <P extends Provider<T>, T> Provider<T> b(P delegate) {
        return DoubleCheck.provider(delegate);
    }
}
