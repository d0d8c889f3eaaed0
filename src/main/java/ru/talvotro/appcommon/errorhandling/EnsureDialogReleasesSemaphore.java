package ru.talvotro.appcommon.errorhandling;

import android.app.AlertDialog;

/**
 * Every handler shown calls this before it shows its dialog.
 */
public interface EnsureDialogReleasesSemaphore {
    /**
     * Guarantees that the dialog will be dismissed at some point, releasing the semaphore.
     */
    public void ensure(AlertDialog dialog);
}
