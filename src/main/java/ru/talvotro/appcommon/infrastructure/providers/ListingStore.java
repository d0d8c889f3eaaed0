package ru.talvotro.appcommon.infrastructure.providers;

import java.io.File;

import ru.talvotro.android.App;

/**
 * The listings kept on the device for reading offline, one file a listing in the app's files
 * folder; cleanUp drops the copies not refreshed for a month.
 */
public final class ListingStore {

    static final long MAX_AGE_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static ListingStore instance;

    private ListingStore() {
    }

    public static synchronized ListingStore getInstance() {
        if (instance == null) {
            instance = new ListingStore();
        }
        return instance;
    }

    public File getDirectory() {
        File dir = new File(App.getContext().getFilesDir(), "listings");
        dir.mkdirs();
        return dir;
    }

    public void cleanUp() {
        long oldest = System.currentTimeMillis() - MAX_AGE_MILLIS;
        File[] files = getDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.lastModified() < oldest) {
                    file.delete();
                }
            }
        }
    }
}
