/*
 * Picks a handler for a failed call and runs it through App.handler. Meanwhile it blocks the
 * calling thread until the handler reports a result, its dialog is dismissed, or it throws. The
 * HttpClientErrorHandler built here copies that outcome into reaction.retry, so only
 * ThrowableHandlerResult.Retry leads to a retry.
 */
package ru.talvotro.appcommon.errorhandling;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.cybebex.http.HttpClientErrorHandler;
import com.cybebex.http.HttpClientErrorReaction;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.activities.ErrorHandler;

/**
 * Turns a failed service call into the first matching error dialog (maintenance, expired
 * credentials, connectivity, then the fallback) and retries the call when the user asks to.
 * A background call waits for the answer; a call on the main thread, or with no activity in the
 * foreground, is not retried.
 */
public class ErrorManager {

    /**
     * Created lazily by getInstance. That method is synchronized, so concurrent first calls still
     * build only one instance.
     */
    private static ErrorManager instance;

    /**
     * Order matters. findHandler takes the first handler whose canHandle accepts the error and
     * falls back to the last entry, so FallbackErrorHandler must stay last.
     */
    private final List<ThrowableHandler> handlers = Arrays.asList(
            new MaintainanceHandler(), new AuthenticationHandler(), new ConnectivityHandler(), new FallbackErrorHandler());

    public static synchronized ErrorManager getInstance() {
        if (instance == null) {
            instance = new ErrorManager();
        }
        return instance;
    }

    /**
     * The caller's handler sees each error first; one that it handles is neither shown nor retried.
     */
    public HttpClientErrorHandler getDefaultHttpClientErrorHandler(final ErrorHandler errorHandler) {
        return new HttpClientErrorHandler() {
            @Override
            public void handleError(Date callStarted, Throwable error, HttpClientErrorReaction reaction) {
                // A null errorHandler sends every error straight to handle.
                if (errorHandler != null && errorHandler.handleError(error)) {
                    reaction.retry = false;
                    return;
                }
                reaction.retry = handle(error) == ThrowableHandlerResult.Retry;
            }
        };
    }

    public ThrowableHandlerResult handle(final Throwable error) {
        // Returns Handled at once, with no dialog and no retry, on the main thread or when
        // App.getCurrentActivityContext() returns null. This method blocks its caller until an
        // answer arrives, which the main thread must not do.
        if (Looper.myLooper() == Looper.getMainLooper() || App.getCurrentActivityContext() == null) {
            return ThrowableHandlerResult.Handled;
        }
        final ThrowableHandler handler = findHandler(error);
        final Semaphore answered = new Semaphore(0);
        final SemaphoreSingleRelease release = new SemaphoreSingleRelease(answered);
        // Starts as Handled, so a dismissal or exception without setResult ends the wait with no
        // retry. The release/acquire pair makes the write from the posted thread visible here.
        final ThrowableHandlerResult[] result = {ThrowableHandlerResult.Handled};
        App.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.handle(error, new ThrowableHandled() {
                        @Override
                        public void setResult(ThrowableHandlerResult value) {
                            result[0] = value;
                            release.release();
                        }
                    }, new EnsureDialogReleasesSemaphore() {
                        @Override
                        public void ensure(AlertDialog dialog) {
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface d) {
                                    release.release();
                                }
                            });
                        }
                    });
                } catch (RuntimeException e) {
                    // Releases the wait so that a handler that throws does not leave the caller
                    // blocked.
                    release.release();
                }
            }
        });
        // Ignores interrupts. Each handler must call setResult, pass a dialog to ensure that is
        // later dismissed, or throw; otherwise the caller waits forever.
        answered.acquireUninterruptibly();
        return result[0];
    }

    private ThrowableHandler findHandler(Throwable error) {
        for (ThrowableHandler handler : handlers) {
            if (handler.canHandle(error)) {
                return handler;
            }
        }
        return handlers.get(handlers.size() - 1);
    }
}
