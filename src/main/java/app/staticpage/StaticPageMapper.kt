/*
 * Unwraps the static page from the API response for the map step in StaticPageViewModel.loadPage.
 */
package app.staticpage

import io.reactivex.functions.Function
import ru.talvotro.api.entity.cms.StaticPage
import ru.talvotro.api.entity.cms.StaticPageResponse

object StaticPageMapper : Function<StaticPageResponse, StaticPage> {
    override fun apply(t: StaticPageResponse): StaticPage? {
        return t.staticPage
    }
}
