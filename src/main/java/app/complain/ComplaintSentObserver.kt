/*
 * On any observed change, whatever its value, asks the complaint view model to emit a submit
 * action.
 */
package app.complain

import androidx.lifecycle.Observer
import ru.talvotro.advert.complain.ComplainActivity

class ComplaintSentObserver<T>(val activity: ComplainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        activity.viewModel.emitSubmitAction()
    }
}
