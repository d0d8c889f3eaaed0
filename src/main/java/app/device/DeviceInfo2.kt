package app.device

import android.content.Context
import android.os.Build
import app.ui.res.BuildInfo
import app.ui.res.DeviceInfo
import ru.talvotro.R

open class DeviceInfo2(
        private val context: Context
) : DeviceInfo {

    override fun getManufacturer() = Build.MANUFACTURER
    override fun getModel() = Build.MODEL
    override fun getVersion() = Build.VERSION.RELEASE
    /**
     * Version code, API level and test mode are fixed constants, not read from the device like the
     * three above.
     */
    override fun getVersionCode() = 345
    override fun getApiLevel() = "19"
    override fun isTestMode() = false

    override fun getVersionName(): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** The endpoints of the analytics transports: the settings clickstream_url and statsd_url. */
    fun getClickstreamUrl(): String = context.getString(R.string.clickstream_url)
    fun getStatsdUrl(): String = context.getString(R.string.statsd_url)

    fun initialize() {
        // The lazy value is created but never read
        lazy { BuildInfo.Factory.create(context) }
    }
}
