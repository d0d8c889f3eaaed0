/*
 * Runs a task's three stages in a fixed order: onPreExecute synchronously on the calling thread,
 * then doInBackground and onPostExecute wrapped as the background and foreground halves of one
 * AsyncWork that is handed to an AsyncManager.
 */
package ru.talvotro.appcommon.tasks;

import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;

/**
 * Runs a TaskCallback through the AsyncManager; a failure goes to notifyFailure (may be null).
 */
public class TaskRunner {
    private final AsyncManager.NotifyFailure notifyFailure;

    public TaskRunner(AsyncManager.NotifyFailure notifyFailure) {
        this.notifyFailure = notifyFailure;
    }

    public void execute(final TaskCallback callback) {
        // The pre step finishes before the work is queued, so it always completes before
        // doInBackground can start.
        callback.onPreExecute();
        // A new AsyncManager is made for each call, and each one gets the same failure notifier.
        new AsyncManager(notifyFailure).async(new AsyncWork() {
            @Override
            public void background() throws Throwable {
                callback.doInBackground();
            }

            @Override
            public void foreground() {
                callback.onPostExecute();
            }

            // TaskCallback has no cancellation hook, so nothing runs here.
            @Override
            public void cancelled() {
            }
        });
    }
}
