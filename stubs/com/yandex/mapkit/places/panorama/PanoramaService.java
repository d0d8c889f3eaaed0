// Stand-in for Yandex MapKit's PanoramaService: there are no panoramas here, so every search answers "not found"
// on the main thread.
package com.yandex.mapkit.places.panorama;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.Point;

public class PanoramaService {
    public interface SearchListener {
        void onPanoramaSearchResult(String panoramaId);

        void onPanoramaSearchError(com.yandex.runtime.Error error);
    }

    public interface SearchSession {
        void cancel();
    }

    public SearchSession findNearest(Point position, final SearchListener searchListener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable answer = () -> searchListener.onPanoramaSearchError((NotFoundError) () -> true);
        handler.post(answer);
        return () -> handler.removeCallbacks(answer);
    }
}
