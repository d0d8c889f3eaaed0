/*
 * Wraps a permission request on a map activity as a no-argument function that also answers
 * reflection queries.
 */
package app.map.fullscreen2

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.ui.res.requestLocationPermissionIfNeeded
import app.ui.res.w
import ru.talvotro.yandex_map_talvotro_old.activity.MapFullscreenActivity

// Reference to checkLocationPermission bound to the given activity
class LocationPermissionRef(activity: MapFullscreenActivity) : FunctionReference(0, activity), () -> Any {
    /**
     * Each call requests location permission on the bound activity, which FunctionReference keeps
     * as its receiver.
     */
    override fun invoke(): Any = requestLocationPermissionIfNeeded(receiver as MapFullscreenActivity)

    override fun getName(): String = "checkLocationPermission"
    /**
     * The owner and signature describe a function in the package of w that takes an Activity and
     * returns a boolean.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinPackage(w::class.java, "yandex-map-talvotro-old_release")
    override fun getSignature(): String = "checkLocationPermission(Landroid/app/Activity;)Z"
}
