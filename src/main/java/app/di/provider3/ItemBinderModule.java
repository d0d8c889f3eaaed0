/*
 * Each get() reads a p1.c.c.a from its provider and returns whatever p1.b.a.a.a.a yields when
 * given that value three times, the label itemBinder and a null-return message.
 */
package app.di.provider3;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemBinderModule implements Factory {
    public final Provider<p1.c.c.a> itemBinderProvider;

    public ItemBinderModule(Provider<p1.c.c.a> itemBinder) {
        this.itemBinderProvider = itemBinder;
    }

    @Override // javax.inject.Provider
    public Object get() {
        p1.c.c.a itemBinder = this.itemBinderProvider.get();
        return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
