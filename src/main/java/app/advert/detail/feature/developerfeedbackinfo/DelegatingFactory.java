/*
 * Dagger factory that creates a new DeveloperFeedbackInfoDelegate on every get() call, wrapping
 * the DeveloperFeedbackInfoPresenter obtained from the held Provider.
 */
package app.advert.detail.feature.developerfeedbackinfo;

import app.feature.group0.seventh.DeveloperFeedbackInfoDelegate;
import app.feature.group0.seventh.DeveloperFeedbackInfoPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<DeveloperFeedbackInfoDelegate> {
  /**
   * Queried once per get(); any reuse of presenters across delegates is up to this Provider.
   */
  public final Provider<DeveloperFeedbackInfoPresenter> delegate;

  public DelegatingFactory(Provider<DeveloperFeedbackInfoPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public DeveloperFeedbackInfoDelegate get() {
    return new DeveloperFeedbackInfoDelegate(delegate.get());
  }
}
