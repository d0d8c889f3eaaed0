/*
 * Runs AsyncWork jobs on Android AsyncTask and keeps every started, unfinished job in a shared set
 * so destroy can cancel them all. createAsync wraps the work in an Async whose execute registers
 * it and starts a new AsyncTask. The background step runs off the UI thread, and any throwable it
 * raises is held until onPostExecute, which then calls foreground or logs and reports the failure.
 * Either onPostExecute or onCancelled removes the job from the set, and the set itself is used as
 * the lock.
 */
package ru.talvotro.appcommon.async;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Set;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.ErrorLog;

public class AsyncManager {
    public static interface NotifyFailure {
        public void asyncCallFailed(Throwable t);
    }

    /**
     * Holds jobs from execute until their post-execute or cancel callback; every access
     * synchronizes on the set itself.
     */
    Set<Async> running = new HashSet<Async>();

    private NotifyFailure notifyFailure;

    public AsyncManager(NotifyFailure notifyFailure) {
        this.notifyFailure = notifyFailure;
    }

    public void destroy() {
        synchronized (running) {
            // Iterates a copy so the set can change as jobs are cancelled without disturbing the
            // loop; cancel(false) does not interrupt a background step already running.
            Set<Async> localRunning = new HashSet<Async>(running);
            for(Async current : localRunning) {
                current.cancel(false);
            }
        }
    }


    public Async createAsync(final AsyncWork work) {
        return new Async() {

            // Captures the Async itself, because inside the AsyncTask below this refers to the
            // task, and add and remove must use the same key.
            Async thisAsync = this;

            AsyncTask<Object, Object, Object> asyncTask;
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // Before execute there is no task, and cancelling then simply reports true.
                return asyncTask != null ? asyncTask.cancel(mayInterruptIfRunning) : true;
            }

            @Override
            public void execute() {
                asyncTask = new AsyncTask<Object,Object,Object>() {

                    Throwable t;
                    @Override
                    protected Object doInBackground(Object... params) {
                        if (Constants.Debug.ENABLED)
                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
                        // This Async stays tracked until onPostExecute or onCancelled removes it,
                        // so that destroy can still cancel it before its foreground part runs.
                        try {
                            work.background();
                        } catch (Throwable t) {
                            // Held rather than rethrown, so onPostExecute on the UI thread chooses
                            // between foreground and failure reporting.
                            this.t = t;
                        }
                        return null;
                    }

                    @Override
                    protected void onCancelled() {
                        try {
                            // The finally clause untracks the job even when cancelled throws.
                            work.cancelled();
                        } finally {
                            synchronized (running) {
                                running.remove(thisAsync);
                            }
                        }
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        try {
                            // foreground runs only after a background step that threw nothing;
                            // notifyFailure may be null, and the failure is then only logged.
                            if (t == null)
                                work.foreground();
                            else {
                                ErrorLog.log(t);
                                if (notifyFailure != null)
                                    notifyFailure.asyncCallFailed(t);
                            }
                        } finally {
                            synchronized (running) {
                                running.remove(thisAsync);
                            }
                        }

                    }

                };

                // Registered before the task starts, so destroy can cancel it from the moment it
                // is launched.
                synchronized (running) {
                    running.add(thisAsync);
                }
                asyncTask.execute();

            }

            @Override
            public AsyncWork getWork() {
                return work;
            }
        };
    }

    /**
     * Creates and starts in one call when the caller never needs the handle to cancel the job.
     */
    public void async(AsyncWork work) {
        createAsync(work).execute();
    }

}
