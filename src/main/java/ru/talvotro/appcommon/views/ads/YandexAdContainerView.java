package ru.talvotro.appcommon.views.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeContentAdView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.providers.ads.YandexAdBinder;

/**
 * FrameLayout that is initialized with native content
 * loaded with Yandex Ads SDK and is intended to hold
 * an advertisement
 */
public class YandexAdContainerView extends FrameLayout {

    //region Constructors

    public YandexAdContainerView(Context context) {
        super(context);
    }

    public YandexAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YandexAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //endregion

    //region Variables

    private NativeContentAdView adView;

    private boolean adLoaded;

    //endregion

    //region Super

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.adLoaded = false;

        this.adView = (NativeContentAdView) findViewById(AppResources.ResIds.yandex_ad_container_content);
    }

    //endregion

    //region Public

    /**
     * Hides ad content
     */
    public void hideAd() {

        this.adLoaded = false;

        this.adView.setVisibility(GONE);
    }

    /**
     * Shows ad content
     *
     * @param nativeAd Loaded ad content
     */
    public void showAd(NativeContentAd nativeAd) {

        this.adLoaded = true;

        //Bind UI
        YandexAdBinder.bind(adView, nativeAd);

        this.adView.setVisibility(VISIBLE);
    }

    /**
     * Checks if the ad is loaded or not
     *
     * @return True if ad content has been loaded in,
     * false otherwise
     */
    public boolean isAdLoaded() {

        return this.adLoaded;
    }

    //endregion
}
