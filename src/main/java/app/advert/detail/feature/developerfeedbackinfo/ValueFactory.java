package app.advert.detail.feature.developerfeedbackinfo;

import app.feature.group0.seventh.DeveloperFeedbackInfoPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.Unit;

public final class ValueFactory implements Factory<DeveloperFeedbackInfoPresenterImpl> {
  public final Provider<p1.c.a.a0.v0.a<Unit>> delegate;

  public ValueFactory(Provider<p1.c.a.a0.v0.a<Unit>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public DeveloperFeedbackInfoPresenterImpl get() {
    DeveloperFeedbackInfoPresenterImpl instance = new DeveloperFeedbackInfoPresenterImpl();
    // developerFeedbackDisclaimerClick is set only after the constructor runs, so constructor code must not use it;
    // delegate.get() runs once per presenter.
    instance.developerFeedbackDisclaimerClick = delegate.get();
    return instance;
  }
}
