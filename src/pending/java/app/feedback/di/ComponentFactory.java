package app.feedback.di;

import javax.inject.Provider;

import app.account.AccountInteractor;

import app.ui.res.b0;

public final class ComponentFactory implements q1.c.b {
    public final Provider<b0> configProvider;
    public final Provider<AccountInteractor> sessionProvider;

    public ComponentFactory(Provider<AccountInteractor> sessionProvider, Provider<b0> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Builds a new FeedbackViewModelFactory per call; the AccountInteractor comes from
     * sessionProvider and the b0 from configProvider, in that argument order.
     */
    @Override
    public Object get() {
        AccountInteractor feedbackDataSource = sessionProvider.get();
        b0 schedulers = configProvider.get();
        return new FeedbackViewModelFactory(feedbackDataSource, schedulers);
    }
}
