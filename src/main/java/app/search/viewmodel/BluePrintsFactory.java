/*
 * Builds a p1.c.c.a from every ItemBlueprint in the injected set plus a config from
 * p1.c.c.e.b.a(), making a new binder on each get().
 */
package app.search.viewmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BluePrintsFactory implements Factory {
  public final Provider<Set<com.fenrozo.konveyor.blueprint.ItemBlueprint<?, ?>>> bluePrintsProvider;

  public BluePrintsFactory(Provider<Set<com.fenrozo.konveyor.blueprint.ItemBlueprint<?, ?>>> bluePrintsProvider) {
    this.bluePrintsProvider = bluePrintsProvider;
  }

  @Override
  public Object get() {
    Set<com.fenrozo.konveyor.blueprint.ItemBlueprint<?, ?>> bluePrints = bluePrintsProvider.get();
    List list = new ArrayList<>();
    p1.c.c.g.a config = p1.c.c.e.b.a();
    // Copies the set into a list in the set's own iteration order; an empty set gives an empty
    // list, and the binder is still built from it.
    for (com.fenrozo.konveyor.blueprint.ItemBlueprint<?, ?> bluePrint : bluePrints) {
      list.add(bluePrint);
    }
    p1.c.c.a itemBinder = new p1.c.c.a(list, config, null);
    Preconditions.checkNotNull(itemBinder, "Cannot return null from a non-@Nullable @Provides method");
    return itemBinder;
  }
}
