/*
 * Dagger factory that wraps the ComplaintPresenter from the held Provider in a new
 * ComplaintAdapter, creating a fresh adapter on every get().
 */
package app.advert.detail.feature.complaint;

import app.feature.complaint.ComplaintAdapter;
import app.feature.complaint.ComplaintPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<ComplaintAdapter> {
  public final Provider<ComplaintPresenter> delegate;

  public DelegatingFactory(Provider<ComplaintPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public ComplaintAdapter get() {
    return new ComplaintAdapter(delegate.get());
  }
}
