package app.service.task

/** The maker's short-task scheduler, under the name the flushers take it by. */
typealias ShortTaskScheduler = com.fenrozo.android.service.short_task.ShortTaskScheduler
