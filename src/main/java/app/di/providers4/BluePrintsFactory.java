/*
 * Copies the injected set of blueprints into a list. On each get() it wraps that list, with the
 * settings from p1.c.c.e.b.a(), in a new p1.c.c.a.
 */
package app.di.providers4;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluePrintsFactory implements Factory {
  public final Provider<Set<p1.c.c.c.b<?, ?>>> bluePrintsProvider;

  public BluePrintsFactory(Provider<Set<p1.c.c.c.b<?, ?>>> bluePrintsProvider) {
    this.bluePrintsProvider = bluePrintsProvider;
  }

  @Override
  public Object get() {
    Iterable bluePrints = (Set) bluePrintsProvider.get();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluePrints, "bluePrints");
    List list = new ArrayList<>();
    p1.c.c.g.a binderSettings = p1.c.c.e.b.a();
    // Elements are copied in the set's iteration order. Each one is null-checked, so a null
    // blueprint throws before the binder is built. An empty set yields an empty list.
    for (Object bluePrint : bluePrints) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluePrint, "bluePrint");
      list.add(bluePrint);
    }
    p1.c.c.a itemBinder = new p1.c.c.a(list, binderSettings, null);
    Preconditions.checkNotNull(itemBinder, "Cannot return null from a non-@Nullable @Provides method");
    return itemBinder;
  }
}
