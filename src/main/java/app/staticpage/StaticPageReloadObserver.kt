/*
 * Starts a fresh page load whenever the observed value fires; the value must be Unit and is
 * otherwise ignored.
 */
package app.staticpage

import androidx.lifecycle.Observer
import ru.talvotro.static_page.StaticPageActivity
import kotlin.Unit

class StaticPageReloadObserver<T>(private val activity: StaticPageActivity) : Observer<T> {

    override fun onChanged(t: T) {
        t as Unit
        activity.viewModel.loadPage()
    }

}
