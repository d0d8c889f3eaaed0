/*
 * Supplies Schedulers to the feedback graph by casting the stored RateApplicationComponent to
 * AppComponent2 and asking it for its schedulers; a null result makes checkNotNull throw instead
 * of being returned.
 */
package app.feedback.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.Schedulers;

public class ConfigProvider implements Provider<Schedulers> {
    public final RateApplicationComponent component;

    public ConfigProvider(RateApplicationComponent feedbackComponent) {
        this.component = feedbackComponent;
    }

    @Override
    public Schedulers get() {
        Schedulers sessionProvider = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
