/*
 * Inflates a fixed layout of ad asset views into this LinearLayout and binds a native ad to them.
 * The view lookups happen once at construction. bindAd registers the views with the ad SDK's
 * binder, then rewrites the body text to carry a clickable call to action, and hides the whole
 * view if binding throws.
 */
package ru.talvotro.commercial.adfox.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.commercial.R
import app.res.ColorRes
import app.savedsearch.main.toClickableSpannable
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import androidx.core.content.ContextCompat

class AdfoxCustomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val media: MediaView
    val sponsored: TextView
    val age: TextView
    val title: TextView
    val body: TextView
    val warning: TextView
    val nativeAdContainer: LinearLayout

    init {
        // Using this as the root attaches the inflated views here, so the lookups below find them
        // among this view's children.
        View.inflate(context, R.layout.adfox_custom_view, this)
        media = findViewById(R.id.media)
        sponsored = findViewById(R.id.sponsored)
        age = findViewById(R.id.age)
        title = findViewById(R.id.title)
        body = findViewById(R.id.body)
        warning = findViewById(R.id.warning)
        nativeAdContainer = findViewById(R.id.nativeAdContainer)
    }

    fun bindAd(nativeAd: NativeGenericAd) {
        val viewBinder = NativeAdViewBinder.Builder(nativeAdContainer)
                .setMediaView(media)
                .setSponsoredView(sponsored)
                .setAgeView(age)
                .setTitleView(title)
                .setBodyView(body)
                .setWarningView(warning)
                .build()
        // A recycled view may have been hidden by an earlier failed bind.
        visibility = View.VISIBLE
        try {
            nativeAd.bindNativeAd(viewBinder)
            // The call to action is checked against null and against the literal text "null"; in
            // either case the body keeps the text the SDK bound.
            if (nativeAd.adAssets.callToAction != null && nativeAd.adAssets.callToAction != "null")
                // The span is built from the body text and the call to action with a leading
                // space; its click action calls body.performClick, so it behaves like a tap on the
                // body view.
                body.text = nativeAd.adAssets.body.toClickableSpannable(" " + nativeAd.adAssets.callToAction, { body.performClick() }, ContextCompat.getColor(context, ColorRes.blue))
        } catch (e: NativeAdException) {
            Log.w("AdfoxCustomView", "Failed to bind native ad", e)
            // GONE takes the view out of layout so an empty ad slot uses no space; the error is
            // logged and not rethrown.
            visibility = View.GONE
        }
    }
}
