/*
 * Factory that fetches a p1.c.c.a from its provider and returns what p1.b.a.a.a.a makes of it.
 */
package app.search.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemBinderFactory implements Factory {
  public final Provider<p1.c.c.a> itemBinderProvider;

  public ItemBinderFactory(Provider<p1.c.c.a> itemBinderProvider) {
    this.itemBinderProvider = itemBinderProvider;
  }

  @Override
  public Object get() {
    p1.c.c.a itemBinder = itemBinderProvider.get();
    // The binder is passed three times, together with its label and Dagger's non-null message.
    return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, "Cannot return null from a non-@Nullable @Provides method");
  }
}
