/*
 * Dagger factory that wraps the DevelopmentParticipantPresenter from the held Provider in a new
 * DevelopmentParticipantDelegate on each get() call.
 */
package app.advert.detail.feature.developmentparticipant;

import app.feature.group0.ninth.DevelopmentParticipantDelegate;
import app.feature.group0.ninth.DevelopmentParticipantPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<DevelopmentParticipantDelegate> {
  /**
   * Called once on each get(), so whether presenters are shared across delegates is decided by
   * this Provider's scoping.
   */
  public final Provider<DevelopmentParticipantPresenter> delegate;

  public DelegatingFactory(Provider<DevelopmentParticipantPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public DevelopmentParticipantDelegate get() {
    return new DevelopmentParticipantDelegate(delegate.get());
  }
}
