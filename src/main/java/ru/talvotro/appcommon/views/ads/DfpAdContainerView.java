package ru.talvotro.appcommon.views.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

import ru.talvotro.appcommon.AppResources;

/**
 * FrameLayout that is initialized with native content
 * loaded with Google Ads SDK and is intended to hold
 * an advertisement
 */
public class DfpAdContainerView extends FrameLayout {

    //region Constructors

    public DfpAdContainerView(Context context) {
        super(context);
    }

    public DfpAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DfpAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //endregion

    //region Variables

    private NativeContentAdView adView;
    private TextView headlineText;
    private TextView advertiserText;
    private TextView bodyText;
    private Button callToActionButton;
    private ImageView logoView;
    private ImageView imageView;

    private boolean adLoaded;

    //endregion

    //region Super

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.adLoaded = false;

        this.adView = (NativeContentAdView) findViewById(AppResources.ResIds.dfp_ad_container_content);

        this.callToActionButton = (Button) adView.findViewById(AppResources.ResIds.btnAction);
        this.advertiserText = (TextView) adView.findViewById(AppResources.ResIds.tvAdvertiser);
        this.bodyText = (TextView) adView.findViewById(AppResources.ResIds.tvDescription);
        this.headlineText = (TextView) adView.findViewById(AppResources.ResIds.tvHeader);
        this.imageView = (ImageView) adView.findViewById(AppResources.ResIds.ivImage);
        this.logoView = (ImageView) adView.findViewById(AppResources.ResIds.ivLogo);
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

        // Set the headline text and register its view with the NativeContentAdView.
        this.headlineText.setText(nativeAd.getHeadline());
        this.adView.setHeadlineView(this.headlineText);

        // Set the body text and register its view with the NativeContentAdView.
        this.bodyText.setText(nativeAd.getBody());
        this.adView.setBodyView(this.bodyText);

        NativeAd.Image logo = nativeAd.getLogo();
        if (logo != null) {

            this.logoView.setImageDrawable(logo.getDrawable());
        } else {

            this.logoView.setImageDrawable(null);
        }

        this.adView.setLogoView(this.logoView);

        this.callToActionButton.setText(nativeAd.getCallToAction());
        this.adView.setCallToActionView(this.callToActionButton);

        this.advertiserText.setText(nativeAd.getAdvertiser());
        this.adView.setAdvertiserView(advertiserText);

        // Only the first image is shown; the image view is hidden if there is none.
        List<NativeAd.Image> images = nativeAd.getImages();

        if (images != null && images.size() > 0) {

            this.imageView.setImageDrawable(images.get(0).getDrawable());
            this.imageView.setVisibility(VISIBLE);
        } else {

            this.imageView.setVisibility(GONE);
        }

        this.adView.setImageView(this.imageView);

        // Finally, register the ad with the NativeContentAdView so it can handle
        // clicks on the registered assets.
        this.adView.setNativeAd(nativeAd);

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
