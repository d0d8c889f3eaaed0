package ru.talvotro.appcommon;

import android.os.Environment;

import com.cybebex.xml.SerializerCompression;

/**
 * The zoom thresholds are ordered: areas from 10, metro from 13, listings from 15. Debug.ENABLED
 * and SDCARD are read once, when Debug is loaded, so attaching a debugger later changes nothing.
 * While ENABLED is true, ErrorLog.log rethrows instead of persisting. SEARCH_URI should stay equal
 * to ENVIRONMENT_URI plus SEARCH_URI_SUFFIX, and ErrorLog.openURLDialog rewrites both at runtime.
 * RESOURCE_CACHE_MAX_SIZE is 25 × 1024 × 1024 = 26,214,400 bytes.
 */
public class Constants {
    /*
     * ANDROID_RESOURCES_NAMESPACE
     * Use to perform explicity programatic lookups to android resources
     */
    public static final String ANDROID_RESOURCES_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /*
     * State 
     */
    public static class State {

        /*
         * The key for the Bundle that stores map/listing state
         */
        public static final String KEY = "State";

        /*
         * The compression algorithm to apply to persisted state
         */
        public static final SerializerCompression COMPRESSION = SerializerCompression.ZLIB;
    }

    /*
     * METRO_ZOOM_THRESHOLD
     * Zooming at or above this level will result in metro boundaries being displayed
     */
    public static final float METRO_ZOOM_THRESHOLD = 13f;

    /*
     * AREA_ZOOM_THRESHOLD
     * Zooming at or above this level will result in area boundaries being displayed
     */
    public static final float AREA_ZOOM_THRESHOLD = 10f;

    /*
     * LISTING_ZOOM_THRESHOLD
     * Zooming at or above this level will result in listings being displayed
     */
    public static final float LISTING_ZOOM_THRESHOLD = 15f;

    /*
     * Constants for debugging
     */
    public static class Debug {
        /*
         * ENABLED
         * Indicates if we're running in debug mode
         */
        public static final Boolean ENABLED = android.os.Debug.isDebuggerConnected();

        /*
         * SDCARD
         * Full path to the SDCARD
         */
        public static final String SDCARD = Environment.getExternalStorageDirectory().getPath();

        /*
         * SOAP_TRACING
         * While true the Soap Request/Reponse will be written to the SD card
         */
        public static Boolean SOAP_TRACING = false;

        /*
         * SOAP_TRACE_REQUEST_FILE
         * Full path to the file the Soap Request data will be written to when SOAP_TRACING is true
         */
        public static String SOAP_TRACE_REQUEST_FILE = SDCARD + "/request.data";

        /*
         * SOAP_TRACE_RESPONSE_FILE
         * Full path to the file the Soap Response data will be written to when SOAP_TRACING is true
         */
        public static String SOAP_TRACE_RESPONSE_FILE = SDCARD + "/response.data";

        /*
         * METHOD_TRACING
         * While true the application will be extensively profiled
         */
        public static Boolean METHOD_TRACING = false;

        /*
         * METHOD_TRACE_FILE
         * Full path to the file application trace data will be written to when METHOD_TRACING is true
         */
        public static String METHOD_TRACE_FILE = SDCARD + "talvotro.trace";

        /*
         * COPY_DB_TO_SDCARD
         * Copy the talvotro database to the SD card for inspection and debugging
         */
        public static final boolean COPY_DB_TO_SDCARD = false;
    }

    /*
     * WebService
     */
    public static class WebService {
        
        /**
         * True for every ENVIRONMENT_URI except the trunk address, including the default value
         * below. The result changes after openURLDialog reassigns the field.
         */
        public static boolean isInternal () {
            return !ENVIRONMENT_URI.equals("https://services.trunk.realty.example");
        }

        /*
         * SEARCH_URI
         * The absolute URI of the endpoint that provides search services
         */
         public static String SEARCH_URI = "https://services.realty.example/Mobile/v2/MobileService.svc";
         
         /*
          * SEARCH_URI_SUFFIX
          * The absolute URI suffix of the endpoint that provides search services
          */
         public static String SEARCH_URI_SUFFIX = "/Mobile/v2/MobileService.svc";

         /*
          * ENVIRONMENT_URI
          * The absolute URI including environment path
          */
         public static String ENVIRONMENT_URI = "https://services.realty.example";
        
    }

    /*
     * FIRST_TIME_LAUNCH
     * Store and query the PreferenceManager.sharedPreferences key to 
     * determine if the application has already been launched or not. 
     */
    public static final String FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    /*
     * Request codes for Google Play services resolution
     */
    public static final int CONNECTION_FAILURE_RESOLUTION_REQUEST_PLAY_SERVICES = 9000;
    /**
     * The two request codes differ, so results from each Play services recovery flow can be told
     * apart.
     */
    public static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;

    /*
     * Terms of use page of our website 
     */
    public static final String TERMS_OF_USE_URI = "http://www.realty.example/termsandconditionsexternal";

    /*
     * LISTINGS_PER_CALL
     * Number of listings to fetch per async request
     */
    public static final Integer LISTINGS_PER_CALL = 50;

    /*
     * RESOURCE_CACHE_MAX_SIZE
     * Maximum number of bytes the resource cache will grow too
     */
    public static final Integer RESOURCE_CACHE_MAX_SIZE = 25 * 1024 * 1024; // bytes -> kb -> MB

    /*
     * KEY_SELECTED_DRAWER_INDEX
     * Persists the selected drawer index
     */
    public static final String KEY_SELECTED_DRAWER_INDEX = "SelectedDrawerIndex";
}
