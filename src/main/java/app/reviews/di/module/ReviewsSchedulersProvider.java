/*
 * Exposes the component's b0 value as a raw Provider for the reviews feature, asking the component
 * on every get() and rejecting a wrong component type or a null.
 */
package app.reviews.di.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.b0;

public class ReviewsSchedulersProvider implements Provider {

    public final ReviewsComponent component;

    public ReviewsSchedulersProvider(ReviewsComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        b0 schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
