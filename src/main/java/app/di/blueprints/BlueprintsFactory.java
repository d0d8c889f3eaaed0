/*
 * Copies the injected set of p1.c.c.c.b blueprints into an ArrayList. It then passes that list,
 * the result of p1.c.c.e.b.a() and null to the p1.c.c.a constructor, and returns the new object
 * after a non-null check. A new list and object are made on every get() call.
 */
package app.di.blueprints;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the item binder from the registered blueprints.
 */
public final class BlueprintsFactory implements Factory {

    public final Provider<Set<p1.c.c.c.b<?, ?>>> blueprintsProvider;

    public BlueprintsFactory(final Provider<Set<p1.c.c.c.b<?, ?>>> blueprints) {
        this.blueprintsProvider = blueprints;
    }

    @Override
    public Object get() {
        final Set<p1.c.c.c.b<?, ?>> possible = this.blueprintsProvider.get();
        Intrinsics.checkNotNullParameter(possible, "blueprints");

        final List blueprints = new ArrayList();

        final p1.c.c.g.a build = p1.c.c.e.b.a();

        // The list follows the set's iteration order. An empty set gives an empty list.
        for (final p1.c.c.c.b bluePrint : possible) {
            Intrinsics.checkNotNullParameter(bluePrint, "bluePrint");
            blueprints.add(bluePrint);
        }

        final p1.c.c.a binder = new p1.c.c.a(blueprints, build, null);
        Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }

}
