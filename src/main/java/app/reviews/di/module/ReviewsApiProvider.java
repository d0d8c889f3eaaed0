package app.reviews.di.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * Returns the TalvotroApi held by the component; the cast to AppComponent2 throws if the
 * ReviewsComponent doesn't implement it.
 */
public class ReviewsApiProvider implements Provider {

    public final ReviewsComponent component;

    public ReviewsApiProvider(ReviewsComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
