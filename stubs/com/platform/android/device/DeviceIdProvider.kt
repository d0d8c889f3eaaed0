// Stand-in for the maker's DeviceIdProvider: the lasting id of this install, which the app implements.
package com.platform.android.device

interface DeviceIdProvider {
    fun getDeviceId(): String
}
