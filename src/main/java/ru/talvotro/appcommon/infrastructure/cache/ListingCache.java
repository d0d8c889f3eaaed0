/*
 * getDirectory creates the listings folder under the cache directory on each call, and trim hands
 * it to StorageCleaner.trim with a cap of 10,485,760 bytes.
 */
package ru.talvotro.appcommon.infrastructure.cache;

import java.io.File;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.StorageCleaner;

/**
 * The cached listings in the app's cache folder; trim keeps them under 10 MB, newest first.
 */
public final class ListingCache {

    /**
     * 10 × 1024 × 1024 bytes. Walking files newest first, each one that pushes the running total
     * past this is deleted.
     */
    private static final long MAX_BYTES = 10L * 1024 * 1024;
    private static ListingCache instance;

    private ListingCache() {
    }

    public static synchronized ListingCache getInstance() {
        if (instance == null) {
            instance = new ListingCache();
        }
        return instance;
    }

    public File getDirectory() {
        File dir = new File(App.getContext().getCacheDir(), "listings");
        dir.mkdirs();
        return dir;
    }

    public void trim() {
        StorageCleaner.trim(getDirectory(), MAX_BYTES);
    }
}
