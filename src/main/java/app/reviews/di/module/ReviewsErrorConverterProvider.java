/*
 * Exposes the component's TypedErrorThrowableConverter as a raw Provider for the reviews feature;
 * the cast throws if the component is not an AppComponent2, and a null is rejected.
 */
package app.reviews.di.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ReviewsErrorConverterProvider implements Provider {

    public final ReviewsComponent component;

    public ReviewsErrorConverterProvider(ReviewsComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        TypedErrorThrowableConverter errorConverter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
