// Stand-in for Yandex runtime's DeviceInfo: the screen's pixels per point.
package com.yandex.runtime.device.internal;

import android.content.res.Resources;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static float pixelsPerPoint() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
