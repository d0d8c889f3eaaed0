/*
 * Passes the ItemBinder from its provider through p1.b.a.a.a.a together with the parameter name
 * and the non-null message, and returns whatever that call returns.
 */
package app.reviews.di.module;

import javax.inject.Provider;

import p1.c.c.ItemBinder;

import dagger.internal.Factory;

public final class ItemBinderFactory implements Factory {

    public final Provider<ItemBinder> itemBinderProvider;

    public ItemBinderFactory(Provider<ItemBinder> itemBinderProvider) {
        this.itemBinderProvider = itemBinderProvider;
    }

    @Override
    public Object get() {
        ItemBinder itemBinder = itemBinderProvider.get();
        return p1.b.a.a.a.a(itemBinder, "itemBinder", itemBinder, itemBinder, "Cannot return null from a non-@Nullable @Provides method");
    }

}
