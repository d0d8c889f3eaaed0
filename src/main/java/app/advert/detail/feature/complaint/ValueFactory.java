package app.advert.detail.feature.complaint;

import app.feature.complaint.ComplaintPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ValueFactory implements Factory<ComplaintPresenterImpl> {
  public final Provider<p1.c.a.a0.v0.a<Long>> delegate;

  public ValueFactory(Provider<p1.c.a.a0.v0.a<Long>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public ComplaintPresenterImpl get() {
    // complaintAction is set after construction, so the constructor cannot rely on it being set.
    ComplaintPresenterImpl instance = new ComplaintPresenterImpl();
    instance.complaintAction = delegate.get();
    return instance;
  }
}
