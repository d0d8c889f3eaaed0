package ru.talvotro.common.recycler.radio.di;

import app.data.sync.RadioItem;
import dagger.internal.Factory;
import p1.c.a.a0.v0.a;

/**
 * The region screen's "value selected" event: the radio row that the user checked. The radio
 * presenter publishes into it and the screen observes it.
 */
public final class ValueSelectedFactory implements Factory<a<RadioItem>> {
  @Override
  public a<RadioItem> get() {
    return new a<>();
  }

  public static final class InstanceHolder {
    public static final ValueSelectedFactory INSTANCE = new ValueSelectedFactory();
  }
}
