// Stand-in for Yandex MapKit's PanoramaView: an empty view with a Player; nothing is rendered.
package com.yandex.mapkit.places.panorama;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {
    private final Player player = new Player();

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
