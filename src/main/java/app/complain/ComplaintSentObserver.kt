package app.complain

import n1.m.p
import ru.talvotro.advert.complain.ComplainActivity

/**
 * The emitted value is ignored; every emission becomes a submit action.
 */
class ComplaintSentObserver<T>(val activity: ComplainActivity) : p<T> {

    override fun a(t: T) {
        activity.viewModel.emitSubmitAction()
    }
}
