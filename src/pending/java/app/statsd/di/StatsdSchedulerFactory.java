/*
 * Builds the StatsdScheduler: get() resolves a StatsdTracker and a Schedulers, creates a dedicated
 * single-thread executor, turns it into a scheduler through SchedulersImpl.fromExecutor, and hands
 * the tracker and that scheduler to StatsdScheduler.
 */
package app.statsd.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import app.ui.res.Schedulers;
import app.ui.res.SchedulersImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdSchedulerFactory
implements Factory<StatsdScheduler> {
    public final Provider<StatsdTracker> tracker;
    public final Provider<Schedulers> schedulers;

    public StatsdSchedulerFactory(Provider<StatsdTracker> provider, Provider<Schedulers> provider2) {
        this.tracker = provider;
        this.schedulers = provider2;
    }

    @Override
    public StatsdScheduler get() {
        StatsdTracker tracker = this.tracker.get();
        // The Schedulers instance must be a SchedulersImpl, because it is cast below to reach
        // fromExecutor; any other implementation makes get() throw ClassCastException.
        Schedulers schedulers = this.schedulers.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        // Each get() creates its own single-thread executor, so work on this scheduler runs one
        // task at a time, in submission order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "Executors.newSingleThreadExecutor()");
        // This factory keeps no reference to the executor after get() returns, so it cannot shut
        // it down itself.
        StatsdScheduler statsdScheduler = new StatsdScheduler(
                tracker,
                ((SchedulersImpl) schedulers).fromExecutor(executor));
        Preconditions.checkNotNull(statsdScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return statsdScheduler;
    }
}
