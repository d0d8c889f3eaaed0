/*
 * Takes the p1.c.c.a instance from its provider and returns what p1.b.a.a.a.a gives back when
 * passed that instance three times, the label "itemBinder" and the non-null error message.
 */
package app.di.blueprints;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides an instance built from the item binder.
 */
public final class ItemBinderFactory implements Factory {

    public final Provider<p1.c.c.a> itemBinderProvider;

    public ItemBinderFactory(final Provider<p1.c.c.a> registry) {
        this.itemBinderProvider = registry;
    }

    @Override
    public Object get() {
        final p1.c.c.a binder = this.itemBinderProvider.get();
        return p1.b.a.a.a.a(
                binder,
                "itemBinder",
                binder,
                binder,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
