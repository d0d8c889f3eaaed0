/*
 * Sends a contact-us form to the API through TalvotroApi and moves the subscription onto the io
 * scheduler, so callers observe the result on whichever thread they choose.
 */
package app.contact

import io.reactivex.Single
import javax.inject.Inject
import app.ui.res.Schedulers
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.contact_us.Theme

class ApiContactUsRepository @Inject constructor(
    private val api: TalvotroApi,
    private val schedulers: Schedulers
) : ContactUsRepository {

    fun submitContactUs(name: String, email: String, phone: String?, message: String, theme: Theme): Single<Unit> {
        return api.sendContactUs(name, email, phone, message, theme)
                .subscribeOn(schedulers.io())
    }

}
