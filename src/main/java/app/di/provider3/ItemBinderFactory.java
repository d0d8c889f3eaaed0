/*
 * Returns the result of p1.b.a.a.a.a, which receives the p1.c.c.a from the injected provider
 * together with the label itemBinder and a null-return message. Each get() fetches the value
 * again.
 */
package app.di.provider3;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemBinderFactory implements Factory {
    public final Provider<p1.c.c.a> itemBinderProvider;

    public ItemBinderFactory(Provider<p1.c.c.a> itemBinder) {
        this.itemBinderProvider = itemBinder;
    }

    @Override // javax.inject.Provider
    public Object get() {
        p1.c.c.a itemBinder = this.itemBinderProvider.get();
        return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
