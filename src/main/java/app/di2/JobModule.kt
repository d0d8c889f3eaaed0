/*
 * Provides the job manager and the runner it uses. JobManagerImpl receives Lazy<JobRunner>, so no
 * runner is built until its first get(). Both runner dependencies must be bound in the graph for
 * this module to compile.
 */
package app.di2

import android.app.Application
import app.service.task.JobManager
import app.service.task.JobManagerImpl
import app.service.task.JobRunner
import app.service.task.RunJobFailedListener
import app.service.task.ShortTaskFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class JobModule {
    @Singleton
    @Provides
    open fun provideJobManager(application: Application, jobCreator: Lazy<JobRunner>): JobManager =
        JobManagerImpl(application, jobCreator)

    /**
     * Both arguments go straight into the runner, and the result is cached once for the whole
     * singleton scope.
     */
    @Singleton
    @Provides
    open fun provideJobRunner(shortTaskFactory: ShortTaskFactory, runJobFailedListener: RunJobFailedListener): JobRunner =
        JobRunner(shortTaskFactory, runJobFailedListener)
}
