package ru.talvotro.appcommon.tasks;

/**
 * Work for a TaskRunner: before on the main thread, the work on a background thread, after on the
 * main thread once the work succeeded.
 */
public interface TaskCallback {
    void onPreExecute();

    void doInBackground() throws Throwable;

    void onPostExecute();
}
