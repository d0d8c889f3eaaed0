/*
 * Provides a new EventLog on each get call. The factory has no dependencies, so one shared factory
 * instance sits in InstanceHolder.
 */
package app.clickstream.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventLogFactory implements Factory {
  @Override
  public Object get() {
    EventLog eventLog = new EventLog();
    Preconditions.checkNotNull(eventLog, "Cannot return null from a non-@Nullable @Provides method");
    return eventLog;
  }

  /**
   * The JVM initialises INSTANCE on first access to this holder, giving lazy, thread-safe creation
   * without locking.
   */
  public static final class InstanceHolder {
    public static final EventLogFactory INSTANCE = new EventLogFactory();
  }
}
