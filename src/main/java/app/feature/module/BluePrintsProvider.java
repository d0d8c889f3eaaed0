/*
 * Turns the injected set of p1.c.c.c.b entries into a list and builds a p1.c.c.a from that list
 * plus the value returned by p1.c.c.e.b.a(), returning it after a null check.
 */
package app.feature.module;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class BluePrintsProvider implements Factory {

    public final Provider<Set<p1.c.c.c.b<?, ?>>> bluePrintsProvider;

    public BluePrintsProvider(Provider<Set<p1.c.c.c.b<?, ?>>> bluePrintsProvider) {
        this.bluePrintsProvider = bluePrintsProvider;
    }

    @Override
    public Object get() {
        Set<p1.c.c.c.b<?, ?>> bluePrints = bluePrintsProvider.get();

        Intrinsics.checkParameterIsNotNull(bluePrints, "bluePrints");

        // The list follows the set's iteration order, so entry order depends on the Set
        // implementation supplied; an empty set gives an empty list.
        List bluePrintsList = new ArrayList();

        p1.c.c.g.a blueprintBuilder = p1.c.c.e.b.a();

        Iterator iterator = bluePrints.iterator();
        p1.c.c.c.b bluePrint;

        while (iterator.hasNext()) {
            bluePrint = (p1.c.c.c.b<?, ?>) iterator.next();

            // Each element is checked before it is added, so a null entry fails here.
            Intrinsics.checkParameterIsNotNull(bluePrint, "bluePrint");

            bluePrintsList.add(bluePrint);
        }

        p1.c.c.a instance = new p1.c.c.a(bluePrintsList, blueprintBuilder, null);
        String message = "Cannot return null from a non-@Nullable @Provides method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
