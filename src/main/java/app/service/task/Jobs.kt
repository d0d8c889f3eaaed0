package app.service.task

/** The maker's short-task job library, under the names the app's job module and tasks take it by. */
typealias JobManager = com.fenrozo.android.service.short_task.JobManager
typealias JobManagerImpl = com.fenrozo.android.service.short_task.JobManagerImpl
typealias JobRunner = com.fenrozo.android.service.short_task.JobRunner
typealias ShortTaskFactory = com.fenrozo.android.service.short_task.ShortTaskFactory
typealias ShortTaskErrorListener = com.fenrozo.android.service.short_task.ShortTaskErrorListener
/** The runner's failure listener is the app's ShortTaskErrorListener. */
typealias RunJobFailedListener = com.fenrozo.android.service.short_task.ShortTaskErrorListener
