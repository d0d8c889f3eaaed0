/*
 * Each fetch wraps a service call and a ModelMapper conversion in a Fetch. The shared fetch helper
 * runs that Fetch in the background through AsyncManager and hands the converted model to the
 * callback in the foreground step. A failure makes the handler answer null instead.
 */
package ru.talvotro.appcommon.infrastructure;

import android.content.Context;

import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.logic.models.ModelMapper;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;

/**
 * Fetches one listing or development from the search service off the main thread and answers on
 * it, with null when the fetch failed.
 */
public class ListingService {
    private static ListingService instance;

    /**
     * synchronized, so two threads asking at the same moment still get one shared instance.
     */
    public static synchronized ListingService getInstance() {
        if (instance == null) {
            instance = new ListingService();
        }
        return instance;
    }

    public void fetchListing(Context context, final int id, final ResponseCallback<Listing3> callback) {
        fetch(callback, new Fetch<Listing3>() {
            @Override
            public Listing3 run() throws Throwable {
                return ModelMapper.converter.toListing(SearchService.create()
                        .FetchListing(AuthManager.getUserCredentials(), id, false, null, null));
            }
        });
    }

    public void fetchDevelopment(Context context, final int id, final ResponseCallback<Development2> callback) {
        fetch(callback, new Fetch<Development2>() {
            @Override
            public Development2 run() throws Throwable {
                return ModelMapper.converter.toDevelopment(SearchService.create()
                        .FetchDevelopment(AuthManager.getUserCredentials(), id, true));
            }
        });
    }

    private interface Fetch<T> {
        T run() throws Throwable;
    }

    /**
     * A one-element array carries the result from the background step to the foreground step,
     * because the anonymous AsyncWork can only capture final locals. If fetch.run throws, the
     * failure handler answers null, so callers must treat null as a failed fetch.
     */
    private static <T> void fetch(final ResponseCallback<T> callback, final Fetch<T> fetch) {
        final Object[] result = new Object[1];
        new AsyncManager(new AsyncManager.NotifyFailure() {
            @Override
            public void asyncCallFailed(Throwable t) {
                callback.onResponse(null);
            }
        }).async(new AsyncWork() {
            @Override
            public void background() throws Throwable {
                result[0] = fetch.run();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void foreground() {
                // The unchecked cast holds because result[0] only ever receives what fetch.run
                // returned as a T.
                callback.onResponse((T) result[0]);
            }

            // Nothing is sent to the callback here on cancellation.
            @Override
            public void cancelled() {
            }
        });
    }
}
