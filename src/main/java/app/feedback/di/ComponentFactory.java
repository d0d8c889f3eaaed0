package app.feedback.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.account.AccountInteractor;

import app.ui.res.Schedulers;

public final class ComponentFactory implements Factory<FeedbackViewModelFactory> {
    public final Provider<Schedulers> configProvider;
    public final Provider<AccountInteractor> sessionProvider;

    public ComponentFactory(Provider<AccountInteractor> sessionProvider, Provider<Schedulers> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    /**
     * Builds a new FeedbackViewModelFactory per call; the AccountInteractor comes from
     * sessionProvider and the Schedulers from configProvider, in that argument order.
     */
    @Override
    public FeedbackViewModelFactory get() {
        AccountInteractor feedbackDataSource = sessionProvider.get();
        Schedulers schedulers = configProvider.get();
        return new FeedbackViewModelFactory(feedbackDataSource, schedulers);
    }
}
