// Stand-in for Dagger's SingleCheck under its obfuscated name: hands on to dagger.internal.SingleCheck.
package q1.c;

import dagger.internal.SingleCheck;
import javax.inject.Provider;

public final class e {
    private e() {
    }

    /** SingleCheck.provider */
    public static <P extends Provider<T>, T> Provider<T> a(P provider) {
        return SingleCheck.provider(provider);
    }
}
