/*
 * Supplies a JobRunner that JobModule.provideJobRunner builds from a ShortTaskFactory and a
 * ShortTaskErrorListener, each fetched from its provider on every get(). Nothing is cached here:
 * two get() calls mean two module calls, and whether they return the same object is up to
 * JobModule. A null JobRunner becomes an exception rather than a result.
 */
package app.di2;

import com.fenrozo.android.service.short_task.ShortTaskFactory;
import com.fenrozo.android.service.short_task.ShortTaskErrorListener;
import com.fenrozo.android.service.short_task.JobRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a JobRunner from JobModule. remoteProvider supplies the ShortTaskFactory and analyticsProvider
 * the ShortTaskErrorListener, and the module receives the creator first.
 */
public final class RatingsFactory implements Factory {
    public final JobModule module;

    public final Provider<ShortTaskFactory> remoteProvider;

    public final Provider<ShortTaskErrorListener> analyticsProvider;

    public RatingsFactory(
            JobModule module
            , Provider<ShortTaskFactory> remoteProvider
            , Provider<ShortTaskErrorListener> analyticsProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // The arguments are fetched in argument order, creator then listener, so any side effects
        // of those providers happen in that order before the module runs.
        JobRunner jobRunner = module.provideJobRunner(
                remoteProvider.get()
                , analyticsProvider.get()
        );
        Preconditions.checkNotNull(jobRunner, "Cannot return null from a non-@Nullable @Provides method");
        return jobRunner;
    }
}
