/*
 * Holds the event tokens as constants and passes a token to the Adjust SDK as a new AdjustEvent,
 * logging an info line first.
 */
package ru.talvotro.appcommon.infrastructure;

import android.util.Log;

public class Adjust {

    /*
    Contacting
     */
    public static final String ContactSellerEventToken = "YOUR_CONTACT_SELLER_EVENT_TOKEN";
    public static final String MessageSellerEventToken = "YOUR_MESSAGE_SELLER_EVENT_TOKEN";

    /*
    Registration
     */
    public static final String RegistrationEventToken = "YOUR_REGISTRATION_EVENT_TOKEN";


    public static void trackEvent(String eventToken) {
        Log.i("Adjust Analytics", "Tracking event");

        // The SDK class has to be fully qualified because this class has the same simple name,
        // Adjust.
        com.adjust.sdk.Adjust.trackEvent(new com.adjust.sdk.AdjustEvent(eventToken));
    }


}
