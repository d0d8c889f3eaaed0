/*
 * Dagger factory without dependencies that returns a new DeveloperFeedbackPresenterImpl on every
 * get() call.
 */
package app.advert.detail.feature.developerfeedback;

import app.feature.group0.sixth.DeveloperFeedbackPresenterImpl;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DeveloperFeedbackPresenterImpl> {
  @Override
  public DeveloperFeedbackPresenterImpl get() {
    // return new instance
    return new DeveloperFeedbackPresenterImpl();
  }

  public static final class SingletonHolder {
    /**
     * Initialized on first access to SingletonHolder by Java class loading, so one factory is
     * reused.
     */
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
