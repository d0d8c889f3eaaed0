// Stand-in for Yandex MapKit's MapView: an empty view that holds a Map (camera, objects, listeners); nothing is rendered.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;

public class MapView extends FrameLayout {
    private final Map map = new Map(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Map getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onMemoryWarning() {
    }

    /** Nothing here takes gestures, so the view's own click listener works either way. */
    public void setNoninteractive(boolean noninteractive) {
    }
}
