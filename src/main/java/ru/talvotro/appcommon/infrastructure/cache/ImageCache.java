/*
 * getDirectory creates the images folder under the cache directory on each call, and trim hands it
 * to StorageCleaner.trim with a cap of 52,428,800 bytes.
 */
package ru.talvotro.appcommon.infrastructure.cache;

import java.io.File;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.StorageCleaner;

/**
 * The cached images in the app's cache folder; trim keeps them under 50 MB, newest first.
 */
public final class ImageCache {

    /**
     * 50 × 1024 × 1024 bytes. Counting files newest first, each one that takes the running total
     * past this is deleted.
     */
    private static final long MAX_BYTES = 50L * 1024 * 1024;
    private static ImageCache instance;

    private ImageCache() {
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public File getDirectory() {
        File dir = new File(App.getContext().getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    public void trim() {
        StorageCleaner.trim(getDirectory(), MAX_BYTES);
    }
}
