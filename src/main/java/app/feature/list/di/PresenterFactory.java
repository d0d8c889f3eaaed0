/*
 * Wraps the SuggestionGroupPresenter from the provider in a new SuggestionGroupDelegate on every
 * get call.
 */
package app.feature.list.di;

import i.a.d.h.t.u.suggestiongroup.SuggestionGroupDelegate;
import i.a.d.h.t.u.suggestiongroup.SuggestionGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory implements Factory {
    public final Provider<SuggestionGroupPresenter> presenterProvider;
    public PresenterFactory(Provider<SuggestionGroupPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        SuggestionGroupPresenter presenter = presenterProvider.get();
        // A null presenter throws here, with the parameter name "presenter" in the message, before
        // the delegate is built.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        SuggestionGroupDelegate delegate = new SuggestionGroupDelegate(presenter);
        // The delegate comes from a constructor, so it is never null and this check always passes.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
