package app

import app.ui.res.BuildInfo
import com.fenrozo.android.toggles.Toggle
import io.reactivex.Observable

/**
 * The app's feature toggles for the build it runs as. Subclasses add the transformers that read
 * stored and remote values, and may publish the toggles read while still at their default.
 */
open class AppNavigator(val buildInfo: BuildInfo) : Features() {

    /** Toggles read before their remote value came; empty unless a subclass relays them. */
    open val featureStream: Observable<out Toggle<*>> = Observable.empty()
}
