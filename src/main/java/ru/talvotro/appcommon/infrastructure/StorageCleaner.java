package ru.talvotro.appcommon.infrastructure;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import ru.talvotro.android.App;

/**
 * Frees the device storage the app's caches take: drops cache files older than a month, and trims
 * a cache folder to a size by deleting its oldest files first.
 */
public final class StorageCleaner {

    static final long MAX_AGE_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private StorageCleaner() {
    }

    public static void clean() {
        deleteOlderThan(App.getContext().getCacheDir(), System.currentTimeMillis() - MAX_AGE_MILLIS);
    }

    static void deleteOlderThan(File dir, long time) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.lastModified() < time) {
                    file.delete();
                }
            }
        }
    }

    public static void trim(File dir, long maxBytes) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        long total = 0;
        for (File file : files) {
            total += file.length();
            if (total > maxBytes) {
                file.delete();
            }
        }
    }
}
