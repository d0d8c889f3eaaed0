/*
 * Dagger factory that builds a new DeveloperFeedbackDelegate on each get() call around the
 * presenter the held Provider supplies.
 */
package app.advert.detail.feature.developerfeedback;

import app.feature.group0.sixth.DeveloperFeedbackDelegate;
import app.feature.group0.sixth.DeveloperFeedbackPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<DeveloperFeedbackDelegate> {
  public final Provider<DeveloperFeedbackPresenter> delegate;

  public DelegatingFactory(Provider<DeveloperFeedbackPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public DeveloperFeedbackDelegate get() {
    // Calls the delegate once per get(), so any sharing of presenters across delegates depends on
    // that Provider's scoping.
    return new DeveloperFeedbackDelegate(delegate.get());
  }
}
