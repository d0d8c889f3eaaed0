// Stand-in for Dagger's SetFactory builder under its obfuscated name: the callers fill the builder's
// provider lists directly (a: single providers, b / b_4: collection providers); a() builds a dagger.internal.SetFactory.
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
        public final List<Provider<T>> a;
        public final List<Provider<Collection<T>>> b;
        public final List<Provider<Collection<T>>> b_4;

        Builder(int individualProviderSize, int collectionProviderSize) {
            a = new ArrayList<>(individualProviderSize);
            b = new ArrayList<>(collectionProviderSize);
            b_4 = b;
        }

        /** build() */
        public SetFactory<T> a() {
            SetFactory.Builder<T> builder = SetFactory.builder(a.size(), b.size());
            for (Provider<T> provider : a) {
                builder.addProvider(provider);
            }
            for (Provider<Collection<T>> provider : b) {
                builder.addCollectionProvider(provider);
            }
            return builder.build();
        }
    }
}
