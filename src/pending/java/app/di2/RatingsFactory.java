package app.di2;

import platform.service.task.JobCreator;
import platform.service.task.JobExecutor;
import platform.service.task.JobRunner;

import javax.inject.Provider;

/**
 * Yields a JobRunner from JobModule. remoteProvider supplies the JobCreator and analyticsProvider
 * the JobExecutor, and the module receives the creator first.
 */
public final class RatingsFactory implements q1.c.b {
    public final JobModule module;

    public final Provider<JobCreator> remoteProvider;

    public final Provider<JobExecutor> analyticsProvider;

    public RatingsFactory(
            JobModule module
            , Provider<JobCreator> remoteProvider
            , Provider<JobExecutor> analyticsProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        JobRunner jobRunner = module.provideJobRunner(
                remoteProvider.get()
                , analyticsProvider.get()
        );
        p1.i.a.c.f.l.r.b.b(jobRunner, "Cannot return null from a non-@Nullable @Provides method");
        return jobRunner;
    }
}
