/*
 * Despite its name, this provides the p1.c.a.i.a value from the component's analytics() method,
 * not a component; the cast to AppComponent2 and the null check fail fast.
 */
package app.reviews.di.module;

import app.di2.AppComponent2;
import p1.c.a.i.a;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ReviewsComponentProvider implements Provider {

    public final ReviewsComponent component;

    public ReviewsComponentProvider(ReviewsComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        a analyticsTracker = ((AppComponent2) component).analytics();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        return analyticsTracker;
    }
}
