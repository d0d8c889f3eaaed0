// Stand-in for Dagger's SetFactory builder under its obfuscated name: the callers fill the builder's
// provider lists directly, typed as Dagger's addProvider / addCollectionProvider take them (a: single providers, b / b_4: collection providers); a() builds a dagger.internal.SetFactory.
package q1.c;

import dagger.internal.SetFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

public final class d {
    private d() {
    }

    /** SetFactory.builder(individualProviderSize, collectionProviderSize) */
    public static <T> Builder<T> a(int individualProviderSize, int collectionProviderSize) {
        return new Builder<>(individualProviderSize, collectionProviderSize);
    }

    public static final class Builder<T> {
        public final List<Provider<? extends T>> a;
        public final List<Provider<? extends Collection<? extends T>>> b;
        public final List<Provider<? extends Collection<? extends T>>> b_4;

        Builder(int individualProviderSize, int collectionProviderSize) {
            a = new ArrayList<>(individualProviderSize);
            b = new ArrayList<>(collectionProviderSize);
            b_4 = b;
        }

        /** build() */
        public SetFactory<T> a() {
            SetFactory.Builder<T> builder = SetFactory.builder(a.size(), b.size());
            for (Provider<? extends T> provider : a) {
                builder.addProvider(provider);
            }
            for (Provider<? extends Collection<? extends T>> provider : b) {
                builder.addCollectionProvider(provider);
            }
            return builder.build();
        }
    }
}
