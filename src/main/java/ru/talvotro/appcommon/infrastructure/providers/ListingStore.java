package ru.talvotro.appcommon.infrastructure.providers;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.logic.FavouriteItem;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * The listings kept on the device for reading offline, one file a listing in the app's files
 * folder (as JSON, named by result type and id; a result summary ends in ".item"); cleanUp drops the copies not
 * refreshed for a month.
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

    /** Whether the full copy of the favourite's listing or development is kept. */
    public boolean contains(FavouriteItem item) {
        return file(item.getResultType(), item.getId(), ".json").exists();
    }

    public void saveListing(Listing3 listing) {
        write(file(ResultType.Listing, listing.id, ".json"), listing);
    }

    public void saveDevelopment(Development2 development) {
        write(file(ResultType.Development, development.id, ".json"), development);
    }

    public void saveListingItem(Listing2 item) {
        write(file(item.resultType, item.id, ".item"), item);
    }

    private File file(ResultType type, int id, String suffix) {
        return new File(getDirectory(), type + "-" + id + suffix);
    }

    private void write(File file, Object value) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            new Gson().toJson(value, writer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
