/*
 * Wraps the injected EventTracker in an AsyncEventTracker. Its RxJava scheduler is built from a
 * new single-thread executor, which runs submitted tasks one at a time, in submission order, on
 * one thread.
 */
package app.clickstream.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import app.clickstream.tracker.async.AsyncEventTracker;
import app.ui.res.Schedulers;
import app.ui.res.SchedulersImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class ClickstreamTrackerFactory implements Factory {
  public final Provider<EventTracker> trackerProvider;

  public final Provider<Schedulers> schedulersProvider;

  public ClickstreamTrackerFactory(Provider<EventTracker> trackerProvider,
      Provider<Schedulers> schedulersProvider) {
    this.trackerProvider = trackerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    EventTracker tracker = trackerProvider.get();
    Schedulers schedulers = schedulersProvider.get();
    // events are tracked on a dedicated single thread
    ExecutorService executor = Executors.newSingleThreadExecutor();
    // Each get call creates a separate executor, so two trackers from this factory never share a
    // thread. The cast makes a Schedulers that is not a SchedulersImpl fail with
    // ClassCastException.
    Scheduler scheduler = ((SchedulersImpl) schedulers).fromExecutor(executor);
    AsyncEventTracker asyncTracker = new AsyncEventTracker(tracker, scheduler);
    Preconditions.checkNotNull(asyncTracker, "Cannot return null from a non-@Nullable @Provides method");
    return asyncTracker;
  }
}
