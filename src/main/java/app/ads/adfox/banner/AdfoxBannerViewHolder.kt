/*
 * A holder that looks up the banner view once, when it is constructed, from nativeBannerView.
 */
package app.ads.adfox.banner

import android.view.View
import app.ads.R
import ru.talvotro.commercial.adfox.view.AdfoxCustomView

class AdfoxBannerViewHolder(
        view: View
) : p1.c.c.b.b(view), AdfoxBannerView {

    val bannerView: AdfoxCustomView = view.findViewById(R.id.nativeBannerView)

}
