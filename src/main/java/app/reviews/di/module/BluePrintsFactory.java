/*
 * Builds an ItemBinder from the injected set: it copies each element into a list, takes the value
 * returned by p1.c.c.e.b.a(), and passes both to the ItemBinder constructor with null as the third
 * argument.
 */
package app.reviews.di.module;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import p1.c.c.ItemBinder;
import p1.c.c.c.b;
import p1.c.c.g.a;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class BluePrintsFactory implements Factory {

    public final Provider<Set<b<?, ?>>> bluePrintsProvider;

    public BluePrintsFactory(Provider<Set<b<?, ?>>> bluePrintsProvider) {
        this.bluePrintsProvider = bluePrintsProvider;
    }

    @Override
    public Object get() {
        Iterable<?> bluePrints = bluePrintsProvider.get();
        Intrinsics.checkNotNullParameter(bluePrints, "bluePrints");
        // List order follows the set's iteration order; each element is checked non-null as it is
        // copied, so a null element stops the build.
        List<Object> list = new ArrayList<>();
        a blueprintBuilder = p1.c.c.e.b.a();
        for (Object bluePrint : bluePrints) {
            Intrinsics.checkNotNullParameter(bluePrint, "bluePrint");
            list.add(bluePrint);
        }
        ItemBinder itemBinder = new ItemBinder(list, blueprintBuilder, null);
        Preconditions.checkNotNull(itemBinder, "Cannot return null from a non-@Nullable @Provides method");
        return itemBinder;
    }
}
