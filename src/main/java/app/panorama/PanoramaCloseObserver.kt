/*
 * Turns each close event into hide() on the activity's view model, which then emits a dismiss
 * state.
 */
package app.panorama

import androidx.lifecycle.Observer
import ru.talvotro.advert.panorama.PanoramaActivity

internal class PanoramaCloseObserver(
    private val activity: PanoramaActivity

) : Observer<Unit> {

    override fun onChanged(unit: Unit?) {
        activity.viewModel.hide()
    }

}
