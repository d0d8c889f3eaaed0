package app.staticpage

import n1.m.p
import ru.talvotro.static_page.StaticPageActivity
import kotlin.Unit

/**
 * Reloads the page on every emitted value. The value itself is not otherwise used.
 */
class StaticPageReloadObserver<T>(private val activity: StaticPageActivity) : p<T> {

    override fun a(t: T) {
        t as Unit
        activity.viewModel.loadPage()
    }

}
