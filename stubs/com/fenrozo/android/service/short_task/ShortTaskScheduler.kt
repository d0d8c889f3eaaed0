// Stand-in for the maker's short-task scheduler: the interface the flushers schedule their send tasks through.
// JobManagerImpl (Jobs.kt) does the scheduling.
package com.fenrozo.android.service.short_task

interface ShortTaskScheduler {
    /** [windowMillis]: the earliest and the latest delay, in milliseconds. */
    fun schedule(task: ShortTask, windowMillis: LongRange, replace: Boolean)
}
