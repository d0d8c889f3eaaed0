package app.reviews.di.module;

import app.di2.AppComponent2;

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
        p1.i.a.c.f.l.r.b.b(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
