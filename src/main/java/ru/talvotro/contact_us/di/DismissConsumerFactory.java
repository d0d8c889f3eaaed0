package ru.talvotro.contact_us.di;

import dagger.internal.Factory;
import kotlin.Unit;
import p1.c.a.a0.v0.a;

/**
 * The "dismiss_consumer" binding of the contact form: the one-shot event that the dialog factory
 * posts when a dialog is dismissed.
 */
public final class DismissConsumerFactory implements Factory<a<Unit>> {
  @Override
  public a<Unit> get() {
    return new a<>();
  }

  public static final class InstanceHolder {
    public static final DismissConsumerFactory INSTANCE = new DismissConsumerFactory();
  }
}
