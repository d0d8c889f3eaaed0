package mobile.app.advert.detail.feature.chat;

import app.di.feature.chat.FeedbackAdapterDelegate;
import app.di.feature.chat.FeedbackPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultWrapperFactory implements Factory {
  public final Provider<FeedbackPresenter> dependency;

  public ResultWrapperFactory(Provider<FeedbackPresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new FeedbackAdapterDelegate;
   * nothing is cached.
   */
  @Override
  public Object get() {
    FeedbackPresenter dependency = this.dependency.get();
      FeedbackAdapterDelegate wrapper
              = new FeedbackAdapterDelegate(dependency);
    return wrapper;
  }
}
