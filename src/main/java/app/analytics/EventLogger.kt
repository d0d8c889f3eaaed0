/*
 * Holds the schedulers, account interactor and API that event sends use, plus the subscription of
 * the one send in progress.
 */
package app.analytics

import javax.inject.Inject
import app.account.AccountInteractor
import app.ui.res.Schedulers
import io.reactivex.disposables.Disposable
import ru.talvotro.api.TalvotroApi

class EventLogger @Inject constructor(val schedulers: Schedulers, val accountInteractor: AccountInteractor, val api: TalvotroApi) : Clickstream {

    /**
     * Set by DefaultLogEvent.send and nulled on completion, on error or by dispose().
     */
    var subscription: Disposable? = null

    fun dispose() {
        this.subscription?.dispose()
        subscription = null
    }
}
