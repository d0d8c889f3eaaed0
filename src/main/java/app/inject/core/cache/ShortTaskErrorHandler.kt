/*
 * Handles a failed short task by logging the error under that task's own tag, so log entries show
 * which task failed. Nothing is retried here.
 */
package app.inject.core.cache

import app.service.task.ShortTaskErrorListener
import app.ui.res.logDefaultTagError
import com.fenrozo.android.service.short_task.ShortTask
import javax.inject.Inject

internal class ShortTaskErrorHandler @Inject constructor() : ShortTaskErrorListener {

    override fun handleError(shortTask: ShortTask, error: Throwable) {
        logDefaultTagError(shortTask.tag, error)
    }
}
