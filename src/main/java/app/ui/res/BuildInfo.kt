package app.ui.res

import android.content.Context
import app.device.DeviceInfo2

/**
 * The build the app runs as; the core library's build info, which the app implements.
 */
interface BuildInfo : p1.c.a.a0.b {

    /** Reads the build info of the app that a context belongs to. */
    object Factory {
        fun create(context: Context): BuildInfo = DeviceInfo2(context)
    }
}
