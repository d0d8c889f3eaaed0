package app.di2;

import android.app.Application;

import com.fenrozo.android.service.short_task.JobManager;
import com.fenrozo.android.service.short_task.JobRunner;

import javax.inject.Provider;

public final class StorageFactory implements q1.c.b {
    public final JobModule module;

    public final Provider<Application> applicationProvider;

    public final Provider<JobRunner> storageProvider;

    public StorageFactory(
            JobModule module
            , Provider<Application> applicationProvider
            , Provider<JobRunner> storageProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        // storageProvider.get() is not called here. The provider itself goes through q1.c.a.a
        // before reaching provideJobManager, along with the Application.
        JobManager jobManager = module.provideJobManager(
                applicationProvider.get()
                , q1.c.a.a(storageProvider)
        );
        p1.i.a.c.f.l.r.b.b(jobManager, "Cannot return null from a non-@Nullable @Provides method");
        return jobManager;
    }
}
