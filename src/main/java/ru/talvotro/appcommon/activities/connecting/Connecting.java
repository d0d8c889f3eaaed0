/*
 * Startup screen that locks the current orientation, optionally registers for GCM push, animates
 * the logo, and loads search criteria data in the background. When loading succeeds,
 * connectSucceeded sets mConnectionSuccess and posts tryStartAppActivity after ANIMATION_TIME.
 * onResume calls it as well, so the phone or tablet activity starts once success is recorded and
 * the Play Services check passes. The GCM registration ID is cached in this activity's private
 * preferences together with the app version code, and a version change forces re-registration.
 */
package ru.talvotro.appcommon.activities.connecting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.cybebex.xml.Serialize;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.Settings;
import ru.talvotro.appcommon.activities.BaseActivity;
import ru.talvotro.appcommon.activities.PhoneActivity;
import ru.talvotro.appcommon.activities.TabletActivity;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.helpers.MapUtils;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.AreaRangeManager;
import ru.talvotro.appcommon.infrastructure.EnumDescriptionManager;
import ru.talvotro.appcommon.infrastructure.PriceRangeManager;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.infrastructure.VersionManager;
import ru.talvotro.appcommon.searchservice.MobileCriteriaData;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;
import ru.talvotro.appcommon.searchservice.PropertyType;

/*
 * Initial loading activity
 */
public class Connecting extends BaseActivity
{
    private static final String PUSH_NOTIFICATIONS_TAG = "Push Notifications";

    /**
     * Runs the delayed start. onDestroy clears it so no start fires after the activity is
     * destroyed.
     */
    private final Handler handler = new Handler();
    /**
     * Request code for the Play Services error dialog. onActivityResult finishes this activity
     * whatever code comes back.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Preference key for the cached GCM registration ID.
     */
    public static final String PROPERTY_REG_ID = "registration_id";

    private GoogleCloudMessaging _gcm;
    private Context _context;
    private String _deviceId;

    /**
     * In milliseconds. Serves both as the logo animation duration and as the delay before leaving
     * this screen, so navigation waits for the animation.
     */
    private static final int ANIMATION_TIME = 1800;
    private static final int LOGO_IMAGE_OFFSET = 25;

    /**
     * Set only in connectSucceeded. Until then tryStartAppActivity does nothing, even when
     * onResume calls it.
     */
    private boolean mConnectionSuccess;

    private ImageView mLogoImage;
    private ImageView mLogoText;

    private TextView mFooter;

    /**
     * Both values are captured in the global layout listener before doAnimation reads them.
     */
    private int mLogoImageHeight;
    private int mLogoTextBottom;

    /**
     * Records success even when the activity is finishing, but skips auth setup and the delayed
     * start in that case.
     */
    void connectSucceeded()
    {
        mConnectionSuccess = true;

        if (!isFinishing())
        {
            AuthManager.init();

            // Set the boolean value if it hasn't been set yet
            if (!App.getSharedPreferences().contains("IsFirstTimeLaunch"))
            {
                App.setSharedPreference("IsFirstTimeLaunch", true);
            }

            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    tryStartAppActivity();
                }
            }, ANIMATION_TIME);

            // Drops the remembered drawer selection so the app activity opens without it.
            App.removeSharedPreference("SelectedDrawerIndex");
        }
    }

    /**
     * Called from onResume and from the delayed post. It never finishes this activity itself.
     */
    private void tryStartAppActivity()
    {
        if (mConnectionSuccess && MapUtils.checkGooglePlayServices(this))
        {
            if (ViewUtils.isPhone(this))
            {
                PhoneActivity.start(this);
            }
            else
            {
                TabletActivity.start(this);
            }
            // Transition
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Any result, such as returning from the Play Services dialog, ends the startup screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Locks to the sensor variant of the current orientation: 180° flips are allowed but
        // portrait/landscape switches are not. Any other orientation value leaves the request
        // unchanged.
        switch (getResources().getConfiguration().orientation)
        {
            case Configuration.ORIENTATION_PORTRAIT:
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
        }

        VersionManager.getInstance();
        VersionManager.getVersionName();

        _context = getApplicationContext();
        if (App.getConfig().supportsPushNotifications())
        {
            setupPushNotifications();
        }

        setContentView(R.layout.activity_connecting);

        // Runs after layout, when the views looked up below are assigned. The listener is never
        // removed, so each later layout pass re-reads the sizes and restarts the animation.
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                mLogoTextBottom = mLogoText.getBottom();
                mLogoImageHeight = mLogoImage.getHeight();

                doAnimation();
            }
        });

        connect();

        mLogoImage = (ImageView) findViewById(R.id.logo_image);
        mLogoText = (ImageView) findViewById(R.id.logo_text);
        mFooter = (TextView) findViewById(R.id.footer_text);

        mFooter.setText(getString(R.string.copy_right));

        Analytics.trackEvent("Application", "InstallationId",
                Settings.getIdentifier().toString());
    }

    /**
     * Animation
     */
    private void doAnimation()
    {
        // Example: a logo 100 tall and text bottom 400 start at -100 and end at 400 - 100 - 25 =
        // 275. If the logo is laid out at y = 0, its bottom finishes 25 px above the text bottom.
        mLogoImage.setTranslationY(0 - mLogoImageHeight);
        // A decelerate factor of 2 slows the motion sharply toward the end.
        mLogoImage.animate().translationY(mLogoTextBottom - mLogoImageHeight - LOGO_IMAGE_OFFSET).setInterpolator(
                new DecelerateInterpolator(2)).setDuration(ANIMATION_TIME).start();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        tryStartAppActivity();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A null token removes every pending callback, including the queued tryStartAppActivity.
        handler.removeCallbacksAndMessages(null);
        // Ends the trace that connect started under the same two flags.
        if (Constants.Debug.ENABLED && Constants.Debug.METHOD_TRACING)
        {
            Debug.stopMethodTracing();
            Helpers.toast(this, "Method tracing ended", Helpers.ToastLength.SHORT);
        }
    }

    /**
     * Resets the GPS prompt flag on every launch. In debug mode it also resets the tip flags and
     * restarts method tracing into a fresh file.
     */
    private void connect()
    {
        if (!isFinishing())
        {
            settings.setAskedToEnableGPS(false);
            if (Constants.Debug.ENABLED)
            {
                Helpers.toast(this, "Debug mode is enabled.", Helpers.ToastLength.SHORT);
                settings.setShownSwipeGesture(false);
                settings.setShowFilterTip(true);
                if (Constants.Debug.METHOD_TRACING)
                {
                    File f = new File(Constants.Debug.METHOD_TRACE_FILE);
                    f.delete();

                    Debug.startMethodTracing(Constants.Debug.METHOD_TRACE_FILE);
                    Helpers.toast(this, "Method tracing started", Helpers.ToastLength.SHORT);
                }
            }
            try
            {
                initializeData();
            }
            catch (Throwable e)
            {
                // Only the message is logged. mConnectionSuccess stays false, so the screen never
                // moves on by itself.
                ErrorLog.log(e.getMessage());
            }
        }
    }

    @Override
    protected void userCancelled()
    {
        super.userCancelled();
        finish();
    }

    /**
     * The background step fetches criteria data and stores the ranges before loading the enum
     * descriptions. The foreground step runs connectSucceeded and logs anything it throws, and
     * cancellation closes the screen.
     */
    private void initializeData()
    {
        asyncManager.async(new AsyncWork()
        {
            @Override
            public void background() throws Throwable
            {
                MobileServiceClientImpl searchService = SearchService.create();
                MobileCriteriaData criteriaData = searchService.FetchMobileCriteriaData();
                PriceRangeManager.setPriceRanges(criteriaData.PriceRanges);
                AreaRangeManager.setAreaRanges(criteriaData.FloorAreaRanges);
                // Download all and store enums
                EnumDescriptionManager.initialise();
            }

            @Override
            public void foreground()
            {
                try
                {
                    connectSucceeded();
                }
                catch (Exception exc)
                {
                    ErrorLog.log(exc);
                }
            }

            @Override
            public void cancelled()
            {
                finish();
            }
        });
    }



    /**
     * Serialization holder whose itemType attribute tells the XML serializer to read list entries
     * as PropertyType.
     */
    @Serialize
    public static class PropertyContainer
    {
        @Serialize(itemType = PropertyType.class)
        public ArrayList<PropertyType> types;
    }

    ////////////////////////
    /// PUSH NOTIFICATIONS

    private void setupPushNotifications()
    {
        // Check device for Play Services APK. If check succeeds, proceed with
        //  GCM registration.
        if (checkPlayServices())
        {
            // Created with the activity here; the background registration falls back to the
            // application context when the field is still null.
            _gcm = GoogleCloudMessaging.getInstance(this);
            _deviceId = getRegistrationId(_context);

            // getRegistrationId returns an empty string both when nothing is stored and after an
            // app version change, so either case registers again.
            if (_deviceId.isEmpty())
            {
                registerInBackground();
            }
        }
        else
        {
            Log.i(PUSH_NOTIFICATIONS_TAG, "No valid Google Play Services APK found.");
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices()
    {
        // Returns false for every non-success result, including recoverable ones, so push setup is
        // skipped for this launch even if the user resolves it through the dialog.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS)
        {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
            {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            else
            {
                Log.i(PUSH_NOTIFICATIONS_TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId registration ID
     */
    private void storeRegistrationId(Context context, String regId)
    {
        // Writes to the same preferences that getRegistrationId reads.
        final SharedPreferences prefs = getGcmPreferences(context);
        int appVersion = Helpers.getVersionCode(context);
        Log.i(PUSH_NOTIFICATIONS_TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // Synchronous write, acceptable here because it runs on the background worker.
        editor.commit();
    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     * <p>
     * If result is empty, the app needs to register.
     *
     * @return registration ID, or empty string if there is no existing
     *         registration ID.
     */
    private String getRegistrationId(Context context)
    {
        final SharedPreferences prefs = getGcmPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");

        if (registrationId.isEmpty())
        {
            Log.i(PUSH_NOTIFICATIONS_TAG, "Registration not found.");
            return "";
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        //  app version.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = Helpers.getVersionCode(context);
        // Example: stored 41 and current 42 give an empty result, which triggers re-registration.
        if (registeredVersion != currentVersion)
        {
            Log.i(PUSH_NOTIFICATIONS_TAG, "App version changed.");
            return "";
        }

        Log.i(PUSH_NOTIFICATIONS_TAG, "Registration found.");
        return registrationId;
    }

    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's
     * shared preferences.
     */
    private void registerInBackground()
    {
        asyncManager.async(new AsyncWork()
        {
            @Override
            public void background() throws Throwable
            {
                try
                {
                    if (_gcm == null)
                    {
                        _gcm = GoogleCloudMessaging.getInstance(_context);
                    }
                    // A blocking network call, which is why this runs in background().
                    _deviceId = _gcm.register(App.getConfig().getPushServiceSenderId());
                    Log.i(PUSH_NOTIFICATIONS_TAG, "Device registered.");

                    // Store the registration ID - no need to register again
                    sendRegistrationIdToBackend(_deviceId);

                    // Stored only after a successful register. On IOException nothing is saved and
                    // the next launch tries again.
                    storeRegistrationId(_context, _deviceId);
                }
                catch (IOException ex)
                {
                    // Only IOException is caught here; other throwables propagate out of
                    // background().
                    Log.i(PUSH_NOTIFICATIONS_TAG, "Error :" + ex.getMessage());
                }
            }

            @Override
            public void foreground()
            {
            }

            @Override
            public void cancelled()
            {
            }
        });
    }

    /**
     * Intended to send the registration ID to the backend; currently does nothing.
     */
    private void sendRegistrationIdToBackend(String deviceId)
    {
    }

    /**
     * @return Application's {@code SharedPreferences}.
     */
    private SharedPreferences getGcmPreferences(Context context)
    {
        // The file name comes from the class name, so renaming the class loses every cached ID.
        // The context parameter is not used.
        return getSharedPreferences(Connecting.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    ////////////////////////
}
