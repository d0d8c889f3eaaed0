// Stand-in for Yandex MapKit's MapObject: keeps visibility, z-index, user data and tap listeners; nothing is drawn.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;

import java.util.ArrayList;
import java.util.List;

public class MapObject {
    private final MapObjectCollection parent;
    private boolean visible = true;
    private float zIndex;
    private Object userData;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    MapObject(MapObjectCollection parent) {
        this.parent = parent;
    }

    public MapObjectCollection getParent() {
        return parent;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The state changes at once; the callback comes once the (not drawn) animation is over. */
    public void setVisible(boolean visible, Animation animation, final Callback callback) {
        this.visible = visible;
        if (callback != null) {
            MainThread.post(callback::onTaskFinished);
        }
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    public void removeTapListener(MapObjectTapListener listener) {
        tapListeners.remove(listener);
    }
}
