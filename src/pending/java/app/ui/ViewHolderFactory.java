package app.ui;

import android.view.View;

import javax.inject.Provider;

public final class ViewHolderFactory implements q1.c.b {
    public final Provider<View> viewProvider;

    public ViewHolderFactory(Provider<View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Each call builds a new ViewHolder around whatever view viewProvider returns at that moment.
     */
    @Override
    public Object get() {
        return new ViewHolder(viewProvider.get());
    }
}
