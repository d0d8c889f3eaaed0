/*
 * Ties Adfox banner items to their view holder factory and presenter; a(item) accepts only
 * AdfoxAdItem entries, and b() always returns the injected presenter.
 */
package app.ads.adfox.banner

import app.ads.R
import javax.inject.Inject

class AdfoxBannerDelegate @Inject constructor(
        private val presenter: AdfoxBannerPresenter
) : p1.c.c.c.b<AdfoxBannerView, AdfoxAdItem> {

    val layoutId: Int = R.layout.list_adfox_banner
    val factory = p1.c.c.c.f.a<AdfoxBannerViewHolder>(layoutId) { _, view -> AdfoxBannerViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<AdfoxBannerViewHolder> = factory
    override fun b(): p1.c.c.c.c<AdfoxBannerView, AdfoxAdItem> = presenter
    override fun a(item: p1.c.c.c.a): Boolean = item is AdfoxAdItem

}
