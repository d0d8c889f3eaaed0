/*
 * Runs work objects on Android's AsyncTask. background() runs on a worker thread; if it throws
 * nothing, foreground() then runs on the UI thread, and otherwise the throwable goes to ErrorLog.
 * Cancellation calls cancelled() instead. Each scheduled Async stays in the static running set
 * from execute until its background step ends or it is cancelled, and every add and remove locks
 * the set. SimpleTask builds on this through an inner Task that records errors, respects a cancel
 * flag and calls finished() after foreground().
 */
package ru.talvotro.android;

import android.os.AsyncTask;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.ErrorLog;

public class TaskManager {

    public interface AsyncWork {
        /*
         * Will be executed on background thread
         */
        void background() throws Throwable;

        /*
         * Will be executed in foreground(UI) thread
         */
        void foreground();

        void cancelled();
    }

    public interface SimpleAsyncWork {
        /*
         * Will be executed on background thread
         */
        void background() throws Throwable;
    }

    public interface Async {
        boolean cancel(boolean mayInterruptIfRunning);

        void execute();

        AsyncWork getWork();
    }

    /**
     * Both the worker thread and the UI thread remove entries from this set, so every access is
     * synchronized on the set itself.
     */
    static Set<Async> running = new HashSet<Async>();

    public static Async createAsync(final AsyncWork work) {
        return new Async() {
            // Captures the outer Async, because inside the nested AsyncTask `this` would refer to
            // the AsyncTask, and removal from running needs the key that execute added.
            Async thisAsync = this;
            AsyncTask<Object, Object, Object> asyncTask;

            public boolean cancel(boolean mayInterruptIfRunning) {
                // Before execute has run there is no AsyncTask, so cancel does nothing and reports
                // true.
                return asyncTask != null ? asyncTask.cancel(mayInterruptIfRunning) : true;
            }

            public void execute() {
                // Each execute builds a fresh AsyncTask, so after a second execute cancel reaches
                // only the latest one. The set holds thisAsync once, however often it is added.
                asyncTask = new AsyncTask<Object, Object, Object>() {
                    // Set by doInBackground on the worker thread and read in onPostExecute
                    // afterwards to choose between foreground() and logging.
                    Throwable t;

                    @Override
                    protected void onPostExecute(Object result) {
                        try {
                            if (t == null) {
                                work.foreground();
                            } else {
                                // ErrorLog.log rethrows as a RuntimeException while a debugger is
                                // attached, so the finally block is what still removes the entry
                                // in that case.
                                ErrorLog.log(t);
                            }
                        } finally {
                            synchronized (running) {
                                running.remove(thisAsync);
                            }
                        }
                    }

                    @Override
                    protected void onCancelled() {
                        try {
                            // Android calls onCancelled instead of onPostExecute once the
                            // AsyncTask has been cancelled, so foreground() is not run for
                            // cancelled work.
                            work.cancelled();
                        } finally {
                            synchronized (running) {
                                running.remove(thisAsync);
                            }
                        }
                    }

                    @Override
                    protected Object doInBackground(Object... params) {
                        // Debug.ENABLED is fixed when the class loads from whether a debugger is
                        // attached, so priority is raised only in debugging sessions.
                        if (Constants.Debug.ENABLED) {
                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
                        }

                        try {
                            work.background();
                        } catch (Throwable t) {
                            // Every Throwable, including Errors, is kept here rather than
                            // propagated, so AsyncTask itself never sees the failure.
                            this.t = t;
                        } finally {
                            synchronized (running) {
                                running.remove(thisAsync);
                            }
                        }
                        return null;
                    }

                };

                // The entry is added before execute starts the worker; in the reverse order the
                // background finally could remove it before it was added and leave a stale entry.
                synchronized (running) {
                    running.add(thisAsync);
                }
                asyncTask.execute();
            }

            public AsyncWork getWork() {
                return work;
            }
        };
    }

    /**
     * Returns nothing, so this work cannot be cancelled; callers that need cancel should keep the
     * result of createAsync.
     */
    public static void async(final AsyncWork work) {
        createAsync(work).execute();
    }

    public static void async(final SimpleAsyncWork background) {
        // Wraps the single background step with empty foreground and cancelled steps, so a failure
        // only reaches ErrorLog through onPostExecute.
        async(new AsyncWork() {

            @Override
            public void background() throws Throwable {
                background.background();
            }

            @Override
            public void foreground() {
            }

            @Override
            public void cancelled() {
            }
        });
    }

    /**
     * Subclasses supply background() and may override foreground() and finished(). Scheduling goes
     * through getTask(), whose Task records failures in error instead of letting them reach
     * TaskManager.
     */
    public abstract static class SimpleTask implements AsyncWork {
        private Task task;

        public SimpleTask() {

        }

        public SimpleTask(boolean shouldAutoLogErrors) {
            // With false, failures are still kept in error but are not sent to ErrorLog.
            autoLogErrors = shouldAutoLogErrors;
        }

        public boolean isCancelled() {
            // Reads the inner Task's flag, which only cancelled() sets.
            return getTask().isCancelled();
        }

        /**
         * The field initializer runs before the constructor body, so the boolean constructor's
         * value replaces this default.
         */
        private boolean autoLogErrors = true;

        /**
         * Holds the latest failure; a later failure from finished() overwrites one from
         * foreground().
         */
        Throwable error = null;

        public boolean hasError() {
            return error != null;
        }

        public Throwable getError() {
            return error;
        }

        public final Task getTask() {
            // Lazily creates one Task and returns the same instance on every call, so the cancel
            // flag and the scheduled work stay shared.
            if (task == null) {
                task = new Task() {

                    @Override
                    public void background() throws Throwable {
                        try {
                            // Because every throwable is caught here, TaskManager's stored
                            // throwable stays null and onPostExecute always goes on to call
                            // foreground().
                            SimpleTask.this.background();
                        } catch (Throwable t) {
                            if (!isCancelled()) {
                                error = t;
                                logError(error);
                            } else {
                                // A failure after cancellation is only written to the info log and
                                // is not stored in error.
                                Log.i("", "\nError caused after cancel on map search and swallowed");
                            }
                        }
                    }

                    @Override
                    public void foreground() {
                        // When the flag is already set, the subclass's foreground() is skipped,
                        // but finished() below still runs.
                        if (!isCancelled()) {
                            try {
                                SimpleTask.this.foreground();
                            } catch (Throwable t) {
                                error = t;
                                logError(error);
                            }
                        }
                        try {
                            SimpleTask.this.finished();
                        } catch (Throwable t) {
                            error = t;
                            logError(error);
                        }
                    }

                };
            }
            return task;
        }

        @Override
        public void foreground() {

        }

        /**
         * Runs after foreground even when foreground threw or was skipped. It is not reached when
         * AsyncTask cancellation calls onCancelled.
         */
        protected void finished() {

        }

        public void logError(Throwable t) {
            if (autoLogErrors) {
                ErrorLog.log(t);
            }
        }

        @Override
        public void cancelled() {
            try {
                // Only sets the inner Task's flag: later background failures are then swallowed
                // and foreground() is skipped, but the running AsyncTask is not stopped.
                getTask().cancelled();
            } catch (Throwable t) {
                error = t;
                logError(error);
            }
        }
    }

    public static void async(final SimpleTask task) {
        // Schedules the inner Task rather than the SimpleTask, so AsyncTask cancellation calls
        // Task.cancelled() directly.
        async(task.getTask());
    }

    /**
     * A no-op AsyncWork that can be subclassed. cancelled() only records the flag that
     * isCancelled() reports.
     */
    public static class Task implements AsyncWork {

        boolean cancelled = false;

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void background() throws Throwable {
        }

        @Override
        public void foreground() {
        }

        @Override
        public void cancelled() {
            cancelled = true;
        }

    }
}
