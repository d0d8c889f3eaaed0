/*
 * Provides the parent component's AccountStorage. Each get() calls accountStorage() again and
 * throws NullPointerException on null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountStorage;
import app.di2.AppComponent2;

public class ContextComponentProvider implements Provider {
    public final FeatureComponent component;

    public ContextComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast to AppComponent2 must succeed, or get() fails with ClassCastException.
        AccountStorage accountStorage = ((AppComponent2) component).accountStorage();
        Preconditions.checkNotNull(accountStorage, "Cannot return null from a non-@Nullable component method");
        return accountStorage;
    }

}
