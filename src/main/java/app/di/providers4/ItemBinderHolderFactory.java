/*
 * Works line for line like ItemBinderFactory. It fetches the p1.c.c.a binder on each get() and
 * returns what p1.b.a.a.a.a gives for it, its name and a message.
 */
package app.di.providers4;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemBinderHolderFactory implements Factory {
  public final Provider<p1.c.c.a> itemBinderProvider;

  public ItemBinderHolderFactory(Provider<p1.c.c.a> itemBinderProvider) {
    this.itemBinderProvider = itemBinderProvider;
  }

  @Override
  public Object get() {
    p1.c.c.a itemBinder = itemBinderProvider.get();
    return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, "Cannot return null from a non-@Nullable @Provides method");
  }
}
