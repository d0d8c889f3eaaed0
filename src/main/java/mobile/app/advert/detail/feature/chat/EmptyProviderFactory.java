/*
 * Creates a new FeedbackPresenterImpl with no dependencies on every get().
 */
package mobile.app.advert.detail.feature.chat;

import app.di.feature.chat.FeedbackPresenter;
import app.di.feature.chat.FeedbackPresenterImpl;
import dagger.internal.Factory;

public final class EmptyProviderFactory implements Factory<FeedbackPresenter> {

  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenterImpl();
  }

  public static final class Holder {
    /**
     * One shared factory is kept here, created when Holder is first accessed, so callers need not
     * allocate their own.
     */
    public static final EmptyProviderFactory INSTANCE = new EmptyProviderFactory();
  }
}
