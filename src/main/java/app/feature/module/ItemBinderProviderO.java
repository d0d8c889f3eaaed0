/*
 * Resolves the p1.c.c.a provider when get() is called, passes that value three times to
 * p1.b.a.a.a.a along with the label "itemBinder" and the message, and returns the result.
 */
package app.feature.module;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemBinderProviderO implements Factory {

    public final Provider<p1.c.c.a> itemBinderProvider;

    public ItemBinderProviderO(Provider<p1.c.c.a> itemBinderProvider) {
        this.itemBinderProvider = itemBinderProvider;
    }

    @Override
    public Object get() {
        p1.c.c.a itemBinder = itemBinderProvider.get();
        String message = "Cannot return null from a non-@Nullable @Provides method";
        return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, message);
    }
}
