/*
 * Dagger factory for DevelopmentParticipantPresenterImpl that needs no inputs; SingletonHolder
 * holds one shared factory.
 */
package app.advert.detail.feature.developmentparticipant;

import app.feature.group0.ninth.DevelopmentParticipantPresenterImpl;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DevelopmentParticipantPresenterImpl> {
  /**
   * Every call returns a distinct presenter; this factory keeps no state.
   */
  @Override
  public DevelopmentParticipantPresenterImpl get() {
    // return new instance
    return new DevelopmentParticipantPresenterImpl();
  }

  public static final class SingletonHolder {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
