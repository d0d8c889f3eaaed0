/*
 * Makes a new ViewHolder on each get around the View the injected provider returns at that call.
 */
package app.ui;

import android.view.View;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewHolderFactory implements Factory {
    public final Provider<View> viewProvider;

    public ViewHolderFactory(Provider<View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return new ViewHolder(viewProvider.get());
    }
}
