/*
 * Creates a JobManager through JobModule.provideJobManager from the Application and a lazy handle
 * to the JobRunner provider. The Application is resolved at once, while the JobRunner is produced
 * only when that handle is first read. DoubleCheck.lazy then keeps that one value for later reads
 * of the same handle. A new handle is made on each get(), so separate JobManagers do not share a
 * cached JobRunner through it.
 */
package app.di2;

import android.app.Application;

import com.fenrozo.android.service.short_task.JobManager;
import com.fenrozo.android.service.short_task.JobRunner;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory {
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
        // storageProvider.get() is not called here. The provider itself goes through DoubleCheck.lazy
        // before reaching provideJobManager, along with the Application.
        JobManager jobManager = module.provideJobManager(
                applicationProvider.get()
                , DoubleCheck.lazy(storageProvider)
        );
        Preconditions.checkNotNull(jobManager, "Cannot return null from a non-@Nullable @Provides method");
        return jobManager;
    }
}
