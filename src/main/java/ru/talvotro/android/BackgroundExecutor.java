package ru.talvotro.android;

/**
 * Runs a job's work on a background thread and its result step on the main thread, through
 * TaskManager.
 */
public final class BackgroundExecutor {

    public interface BackgroundJob {
        void doInBackground() throws Throwable;

        void onPostExecute();
    }

    private BackgroundExecutor() {
    }

    public static void execute(final BackgroundJob job) {
        TaskManager.async(new TaskManager.AsyncWork() {
            @Override
            public void background() throws Throwable {
                job.doInBackground();
            }

            @Override
            public void foreground() {
                job.onPostExecute();
            }

            @Override
            public void cancelled() {
            }
        });
    }
}
