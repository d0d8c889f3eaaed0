/*
 * Each public method builds a Request around a single client call and passes it to request(),
 * which runs it in a TaskManager background step and hands the result to the callback in the
 * foreground step. District and city ratings are also kept in two id-keyed SparseArrays, which the
 * background steps write to under a lock on each array. Federal ratings and feedback pages are
 * always fetched.
 */
package ru.talvotro.appcommon.infrastructure;

import android.util.SparseArray;

import ru.talvotro.android.TaskManager;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedback;
import ru.talvotro.appcommon.searchservice.AreaRatingsFeedbackType;
import ru.talvotro.appcommon.searchservice.AreaType;
import ru.talvotro.appcommon.searchservice.CityRatingsModel;
import ru.talvotro.appcommon.searchservice.CredentialsHeader;
import ru.talvotro.appcommon.searchservice.DistrictRatingsModel;
import ru.talvotro.appcommon.searchservice.FederalRatingsModel;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;

/**
 * The area-rating requests to the search service. Each runs off the UI thread and answers on it,
 * with null when the request failed. With useCache, ratings already fetched in this run are
 * answered from memory, so going back and forth between the area pages does not ask again.
 */
public class DataService {

    /**
     * Wraps one client call so request() can run each of the four fetches the same way.
     */
    private interface Request<T> {
        T fetch(MobileServiceClientImpl client) throws Throwable;
    }

    private static DataService instance;

    /**
     * Keyed by district id; nothing here removes entries, so a fetched model stays for the
     * singleton's life.
     */
    private final SparseArray<DistrictRatingsModel> districtRatings = new SparseArray<>();
    private final SparseArray<CityRatingsModel> cityRatings = new SparseArray<>();

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized DataService getInstance() {
        if (instance == null) {
            instance = new DataService();
        }
        return instance;
    }

    /**
     * A null credentials header sends the client's own.
     */
    public void getDistrictRatings(final CredentialsHeader credentials, final int districtId, boolean useCache,
                                   ResponseCallback<DistrictRatingsModel> callback) {
        // Read under the array's lock because the background step writes to it; the lookup happens
        // even when useCache is false.
        DistrictRatingsModel cached;
        synchronized (districtRatings) {
            cached = districtRatings.get(districtId);
        }
        if (useCache && cached != null) {
            // The cached answer reaches the callback before this method returns, on the caller's
            // thread, unlike a fetched one.
            callback.onResponse(cached);
            return;
        }
        request(client -> {
            DistrictRatingsModel model = credentials != null
                    ? client.FetchDistrictRatings(credentials, districtId)
                    : client.FetchDistrictRatings(districtId);
            // A null model is not kept, so the next call asks the service again.
            if (model != null) {
                synchronized (districtRatings) {
                    // put replaces any earlier entry, so a call with useCache false refreshes the
                    // cache.
                    districtRatings.put(districtId, model);
                }
            }
            return model;
        }, callback);
    }

    public void getCityRatings(final int cityId, boolean useCache, ResponseCallback<CityRatingsModel> callback) {
        CityRatingsModel cached;
        synchronized (cityRatings) {
            cached = cityRatings.get(cityId);
        }
        if (useCache && cached != null) {
            callback.onResponse(cached);
            return;
        }
        request(client -> {
            CityRatingsModel model = client.FetchCityRatings(cityId);
            if (model != null) {
                synchronized (cityRatings) {
                    cityRatings.put(cityId, model);
                }
            }
            return model;
        }, callback);
    }

    public void getFederalRatings(ResponseCallback<FederalRatingsModel> callback) {
        // Never cached: each call goes to the service.
        request(MobileServiceClientImpl::FetchFederalRatings, callback);
    }

    /**
     * One page (from 1) of an area's reviews; a null type asks for both kinds.
     */
    public void getAreaFeedback(final AreaType areaType, final int areaId, final int page,
                                final AreaRatingsFeedbackType feedbackType, ResponseCallback<AreaRatingsFeedback> callback) {
        request(client -> client.FetchAreaRatingsFeedback(areaType, areaId, page, feedbackType), callback);
    }

    private static <T> void request(final Request<T> request, final ResponseCallback<T> callback) {
        TaskManager.async(new TaskManager.SimpleTask() {
            // Carries the fetched value from the background step to the foreground step; it stays
            // null if fetch throws.
            private T result;

            @Override
            public void background() throws Throwable {
                // Each request asks SearchService.create() for its client.
                result = request.fetch(SearchService.create());
            }

            @Override
            public void foreground() {
                callback.onResponse(result);
            }
        });
    }
}
