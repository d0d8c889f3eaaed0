package app.feature.list.di;

import i.a.d.h.t.u.suggestiongroup.SuggestionGroupDelegate;
import i.a.d.h.t.u.suggestiongroup.SuggestionGroupPresenter;

import javax.inject.Provider;

import s1.t.c.j;

public final class PresenterFactory implements q1.c.b {
    public final Provider<SuggestionGroupPresenter> presenterProvider;
    public PresenterFactory(Provider<SuggestionGroupPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        // The presenter is fetched on every call, so each new delegate is built around the
        // provider's current presenter instance.
        SuggestionGroupPresenter presenter = presenterProvider.get();
        j.d(presenter, "presenter");
        SuggestionGroupDelegate delegate = new SuggestionGroupDelegate(presenter);
        p1.i.a.c.f.l.r.b.b(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
