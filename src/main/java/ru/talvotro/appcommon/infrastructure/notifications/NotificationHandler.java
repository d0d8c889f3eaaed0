/*
 * Handles taps on OneSignal notifications and keeps the device's OneSignal tags in line with the
 * user's searches. When a notification is opened, its additional data leads to a campaign-tracking
 * call if an activity is in the foreground, and then to a NotificationReceived event. The static
 * tag methods keep a copy of each tag in app preferences, so setTag can skip sending a value that
 * matches the stored one, and deleteTag clears both copies. setExclusiveTag and enableTag keep
 * RentSearch and BuySearch from being set together. updateSearchTypeTags turns the four
 * property-type tags on or off from a list of type ids.
 */
package ru.talvotro.appcommon.infrastructure.notifications;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenedResult;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.activities.BaseActivity;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.analytics.AnalyticsTracker;
import ru.talvotro.appcommon.infrastructure.analytics.Utm;

public class  NotificationHandler implements OneSignal.OSNotificationOpenedHandler
    {
        private static String TAG = "OneSignal";

        /**
         * Each constant's name() is used both as the OneSignal key and as the preference key, so
         * renaming a constant changes both keys.
         */
        public enum ServiceTagName
        {
            UserLocationCity,
            UserLocationRegion,
            SearchLocationCity,
            SearchLocationRegion,
            RentSearch,
            BuySearch,
            DrawSearch,
            DevelopmentsTypeSearch,
            ApartmentsTypeSearch,
            HouseTypeSearch,
            RoomTypeSearch
        }

        @Override
        public void notificationOpened(OSNotificationOpenedResult result)
        {
            final com.onesignal.OSNotification osNotification = result.getNotification();
            JSONObject data = osNotification.getAdditionalData();
            OSNotificationAction.ActionType actionType = result.getAction().getType();

            // Without additional data, neither the campaign nor the event is tracked.
            if (data != null)
            {
                try
                {
                    if (data.has("title"))
                    {
                        String title = data.getString("title");
                    }

                    if (App.getCurrentActivity() != null)
                    {
                        // The campaign falls back to the unspecified value when the payload has no
                        // campaign key, while source and medium are always onesignal and
                        // notification.
                        String campaignNameValue = Utm.UtmCampaign.unspecified.toString();

                        if (data.has("campaign"))
                        {
                            campaignNameValue = data.getString("campaign");
                        }

                        Log.d(TAG, "isActive " + Boolean.toString(App.getCurrentActivity() != null));
                        AnalyticsTracker.trackCampaign(Utm.UtmSource.onesignal.toString(), campaignNameValue, Utm.UtmMedium.notification.toString());
                    }
                    Log.d(TAG, "GoogleAnalytics.trackEventApplication NotificationReceived");
                    // Sent whenever data is present, even with no foreground activity, unless
                    // reading the title or campaign throws first.
                    AnalyticsTracker.trackEvent("Application", "NotificationReceived", "", 0);
                }
                catch (JSONException e)
                {
                    // A malformed title value lands here and skips both tracking calls.
                    ErrorLogger.getInstance().logException(e);
                }
            }

            BaseActivity baseActivity = (BaseActivity) App.getCurrentActivity();
            if (baseActivity == null)
            {
                return;
            }
        }

        /**
         * Устанавливает тэг и записывает в настройки, только если он изменился
         * @param tag имя
         * @param value значение
         */
        public static void setTag(ServiceTagName tag, String value)
        {
            // Only the locally stored copy is compared, and OneSignal itself is not queried. A
            // null stored value, meaning never set or deleted, always leads to a send.
            String currentValue = getTagValue(tag);
            if (currentValue == null || !currentValue.equals(value) )
            {
                // Sending first means the preference records the value only after sendTag returns
                // without throwing.
                OneSignal.sendTag(tag.name(), value);
                storeTag(tag, value);
            }
        }

        /**
         * Удаляет тэг из настроек и из OneSignal
         * @param tag имя
         */
        public static void deleteTag(ServiceTagName tag)
        {
            try
            {
                // Each step is guarded on its own, so a preference failure still lets the
                // OneSignal deletion run, and the reverse.
                storeTag(tag, null);
            }
            catch(Exception ex)
            {
                Log.e(TAG, "DeleteTag: setTagInPrefs ", ex);
            }

            try
            {
                OneSignal.deleteTag(tag.name());
            }
            catch(Exception ex)
            {
                Log.e(TAG, "DeleteTag: OneSignal.deleteTag ", ex);
            }
        }

        private final static String ENABLED_VALUE = "true";

        public static void enableTag(ServiceTagName tag)
        {
            setExclusiveTag(tag, ENABLED_VALUE);
        }

        /**
         * Устанавливает только один параметр из связной пары RentSearch/BuySearch
         * @param tag имя
         * @param value значение
         */
        public static void setExclusiveTag(ServiceTagName tag, String value)
        {
            // Only RentSearch and BuySearch have a counterpart. For example,
            // setExclusiveTag(BuySearch, "x") deletes RentSearch in both places and then sets
            // BuySearch, while other tags go straight to setTag.
            if (tag == ServiceTagName.BuySearch)
            {
                deleteTag(ServiceTagName.RentSearch);
            }
            else if (tag == ServiceTagName.RentSearch)
            {
                deleteTag(ServiceTagName.BuySearch);
            }

            setTag(tag, value);
        }

        private static String getTagValue(ServiceTagName tag)
        {
            // Passes null as the fallback, which setTag treats as not stored.
            return App.getPreference(tag.name(), null, String.class);
        }

        /**
         * Сохраняет в настройках значение, либо удаляет его, если значение null
         * @param tag имя
         * @param value значение
         */
        private static void storeTag(ServiceTagName tag, String value)
        {
            if (value != null)
            {
                App.setPreference(tag.name(), value);
            }
            else
            {
                App.removePreference(tag.name());
            }
        }

        /**
         * Each of the four type tags is decided on its own by an exact, case-sensitive contains
         * check. For example, ["Room", "House"] enables RoomTypeSearch and HouseTypeSearch and
         * deletes the other two. Ids outside these four are ignored, and a null list throws.
         */
        public static void updateSearchTypeTags(ArrayList<String> searchTypeIds)
        {
            if(searchTypeIds.contains("Development"))
            {
                // For this tag, enableTag only calls setTag with "true", so enabling an already
                // enabled tag sends nothing new.
                enableTag(ServiceTagName.DevelopmentsTypeSearch);
            }
            else
            {
                deleteTag(ServiceTagName.DevelopmentsTypeSearch);
            }
            if(searchTypeIds.contains("Apartment"))
            {
                enableTag(ServiceTagName.ApartmentsTypeSearch);
            }
            else
            {
                deleteTag(ServiceTagName.ApartmentsTypeSearch);
            }
            if(searchTypeIds.contains("House"))
            {
                enableTag(ServiceTagName.HouseTypeSearch);
            }
            else
            {
                deleteTag(ServiceTagName.HouseTypeSearch);
            }
            if(searchTypeIds.contains("Room"))
            {
                enableTag(ServiceTagName.RoomTypeSearch);
            }
            else
            {
                deleteTag(ServiceTagName.RoomTypeSearch);
            }
        }

    }
