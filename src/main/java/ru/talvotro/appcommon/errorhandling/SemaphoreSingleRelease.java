package ru.talvotro.appcommon.errorhandling;

import java.util.concurrent.Semaphore;

/**
 * Wraps a semaphore so this instance returns at most one permit.
 */
public class SemaphoreSingleRelease {

    private Semaphore _semaphore;
    private boolean _released = false;

    public SemaphoreSingleRelease(Semaphore semaphore) {
        _semaphore = semaphore;
    }

    /**
     * Releases a semaphore if it hasn't previously been released
     * @return true if the semaphore was unreleased and now is. False if the semaphore was already released.
     */
    synchronized public boolean release() {
        boolean result = true;

        if (!_released) {
            _semaphore.release();
            _released = true;
        } else {
            result = false;
        }

        return result;
    }
}
