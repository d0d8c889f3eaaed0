package app.staticpage

import r1.a.y.h
import ru.talvotro.api.entity.cms.StaticPage
import ru.talvotro.api.entity.cms.StaticPageResponse

/**
 * Unwraps the static page from the API response wrapper.
 */
object StaticPageMapper : h<StaticPageResponse, StaticPage> {
    override fun a(t: StaticPageResponse): StaticPage? {
        return t.staticPage
    }
}
