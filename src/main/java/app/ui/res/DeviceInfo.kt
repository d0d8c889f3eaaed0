package app.ui.res

/**
 * The device the app runs on and the build's codes, as DeviceInfo2 reads them.
 */
interface DeviceInfo : AppBuildInfo {
    fun getManufacturer(): String
    fun getModel(): String
    fun getVersion(): String
    fun getVersionCode(): Int
    fun getApiLevel(): String
}
