/*
 * Observes a Location and starts a screen from the AdvertActivity in target. Id 1 opens a
 * fullscreen map through the activity's intent factory. Id 0 opens PanoramaActivity with the
 * location as the "point" extra. A null location starts nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.di.AppIntentFactory;
import androidx.lifecycle.Observer;
import ru.talvotro.advert.advert.AdvertActivity;
import ru.talvotro.advert.panorama.PanoramaActivity;
import ru.talvotro.api.entity.location.Location;

public final class LocationPanoramaObserver<T> implements Observer {

    public final int $id;
    public final Object target;

    public LocationPanoramaObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object location) {
        int id = this.$id;
        if (id == 1) {
            Location location2 = (Location) location;
            if (location2 != null) {
                AdvertActivity advertActivity = (AdvertActivity) this.target;
                // The cast requires the factory to be an AppIntentFactory; any other
                // implementation throws ClassCastException when a location arrives.
                advertActivity.startActivity(((AppIntentFactory) advertActivity.getActivityIntentFactory()).createMapFullscreenIntent(location2));
            }
        } else if (id == 0) {
            Location location3 = (Location) location;
            if (location3 != null) {
                Activity activity = (AdvertActivity) this.target;
                // The Location goes to PanoramaActivity inside the intent under the key "point",
                // and the activity itself is the launch context.
                Intent putExtra = new Intent(activity, PanoramaActivity.class).putExtra("point", location3);
                activity.startActivity(putExtra);
            }
        } else {
            throw null;
        }
    }
}
