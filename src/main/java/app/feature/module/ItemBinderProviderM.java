/*
 * Fetches a p1.c.c.a from its provider on each get() and returns whatever p1.b.a.a.a.a gives for
 * it, the name "itemBinder" and the null-check message.
 */
package app.feature.module;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemBinderProviderM implements Factory {

    public final Provider<p1.c.c.a> itemBinderProvider;

    public ItemBinderProviderM(Provider<p1.c.c.a> itemBinderProvider) {
        this.itemBinderProvider = itemBinderProvider;
    }

    @Override
    public Object get() {
        p1.c.c.a itemBinder = itemBinderProvider.get();
        String message = "Cannot return null from a non-@Nullable @Provides method";
        return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, message);
    }
}
