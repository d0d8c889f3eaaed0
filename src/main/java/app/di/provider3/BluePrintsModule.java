/*
 * Builds a p1.c.c.a from the set of p1.c.c.c.b values that the injected provider returns, and
 * fetches that set again on each get(). Each element is null-checked and copied into a list in the
 * set's iteration order. The list is then passed to the constructor together with the result of
 * p1.c.c.e.b.a() and a null third argument.
 */
package app.di.provider3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class BluePrintsModule implements Factory<p1.c.c.a> {
    public final Provider<Set<p1.c.c.c.b<?, ?>>> bluePrintsProvider;

    public BluePrintsModule(Provider<Set<p1.c.c.c.b<?, ?>>> bluePrints) {
        this.bluePrintsProvider = bluePrints;
    }

    @Override // javax.inject.Provider
    public p1.c.c.a get() {
        Iterable bluePrints = this.bluePrintsProvider.get();
        // A null set fails here, before any element is iterated or the other helper is called.
        Intrinsics.checkParameterIsNotNull(bluePrints, "bluePrints");
        ArrayList arrayList = new ArrayList();
        p1.c.c.g.a typeProvider = p1.c.c.e.b.a();
        Iterator it = bluePrints.iterator();
        while (it.hasNext()) {
            p1.c.c.c.b bluePrint = (p1.c.c.c.b) it.next();
            Intrinsics.checkParameterIsNotNull(bluePrint, "bluePrint");
            arrayList.add(bluePrint);
        }
        p1.c.c.a itemBinder = new p1.c.c.a(arrayList, typeProvider, null);
        Preconditions.checkNotNull(itemBinder, "Cannot return null from a non-@Nullable @Provides method");
        return itemBinder;
    }
}
