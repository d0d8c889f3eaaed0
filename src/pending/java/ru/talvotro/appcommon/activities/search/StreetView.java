/*
 * Shows street-level imagery for a coordinate in a WebView running a bundled HTML page that calls
 * back into the activity through a JavaScript bridge. The page calls ready(), and the activity
 * then calls the page's load with the latitude and longitude from the intent. The page answers
 * with success(), which reveals the view and triggers resize, or with failure(), which closes the
 * activity and shows a message. Any console message also calls unRecoverableError, while page load
 * and SSL errors are logged and shown as a toast.
 */
package ru.talvotro.appcommon.activities.search;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.BaseActivity;

public class StreetView
        extends BaseActivity
{

    WebView webView;

    public static void start(final Activity activity, double latitude, double longitude)
    {
        // Coordinates travel as double extras under the Latitude and Longitude keys, which
        // onCreate reads back.
        Intent intent = new Intent(activity.getApplicationContext(), StreetView.class);
        intent.putExtra("Latitude", latitude);
        intent.putExtra("Longitude", longitude);
        activity.startActivity(intent);
        // The entry animation pairs with the exit animation set in onBackPressed.
        activity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_linger);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // Called after super so it replaces the default transition of the finishing activity.
        overridePendingTransition(R.anim.slide_linger, R.anim.slide_out_up);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setTitle("Street View");
        setContentView(R.layout.activity_streetview);

        final WebView webView = (WebView)findViewById(R.id.webView);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebChromeClient(new WebChromeClient() {
            // Both console message overloads are handled, since older platforms call the
            // three-argument form. Every message, not only errors, is logged and leads to
            // unRecoverableError.
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID)
            {
                super.onConsoleMessage(message, lineNumber, sourceID);

                ErrorLog.info(message);
                unRecoverableError();
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage)
            {
                ErrorLog.info(consoleMessage.message());
                unRecoverableError();

                return super.onConsoleMessage(consoleMessage);
            }

        });
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);

                Toast.makeText(StreetView.this, "Error: " + description, Toast.LENGTH_LONG).show();
                ErrorLog.log(StreetView.this, new Throwable("ErrorCode: " + errorCode + " Description: " + description + " Failing Url: " + failingUrl));

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                Toast.makeText(StreetView.this, "Error: An SSL error has occured.", Toast.LENGTH_LONG).show();
                ErrorLog.log(StreetView.this, new Throwable("SSLERROR"));
                // The base handling cancels the load once the toast is shown and the error is
                // logged.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Fixed 100 percent scale with zoom turned off. JavaScript is on because the page and the
        // bridge both depend on it.
        webView.setInitialScale(100);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);

        Intent intent = getIntent();

        // Both coordinates default to 0.0 when the extras are missing.
        final double latitude = intent.getDoubleExtra("Latitude", 0.0);
        final double longitude = intent.getDoubleExtra("Longitude", 0.0);

        // Callbacks invoked from the street view page script
        final Object jsInterface = new Object()
        {
            // Bridge methods are called off the UI thread, so ready and success post their WebView
            // work through runOnUiThread.
            @JavascriptInterface
            public void ready()
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Coordinates are joined as Java double text, so 55.75 and 37.62 produce
                        // the call load(55.75, 37.62).
                        webView.loadUrl("javascript:load(" + latitude + ", " + longitude + ")");
                    }
                });
            }

            @JavascriptInterface
            public void success()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        webView.setVisibility(View.VISIBLE);
                        // Posted so that resize runs in a later message, after the view has been
                        // made visible.
                        webView.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                webView.loadUrl("javascript:resize()");
                            }
                        });
                    }
                });
            }

            @JavascriptInterface
            public void failure()
            {
                StreetView.this.finish();
                Helpers.toast(StreetView.this, "Street view not yet available at this location", Helpers.ToastLength.LONG);
            }
        };

        // Exposed to page script under the name activityController, where only the
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(jsInterface, "activityController");
        // Loaded last, after the bridge is registered, so the page can call ready() as soon as it
        // runs.
        webView.loadUrl("file:///android_res/raw/street_view.htm");
    }
}
