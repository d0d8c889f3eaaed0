// Stand-in for the PowerWebView library's PowerWebView: an android.webkit.WebView that reports its loading
// states (started, progress, finished, error) to listeners as PowerWebViewStateChangeEvent.
package com.zalnevex.powerwebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public class PowerWebView extends WebView {
    public interface StateChangeListener {
        void onStateChanged(PowerWebViewStateChangeEvent event);
    }

    private final CopyOnWriteArrayList<StateChangeListener> listeners = new CopyOnWriteArrayList<>();

    public PowerWebView(Context context) {
        this(context, null);
    }

    public PowerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                dispatch(PowerWebViewStateChangeEvent.Companion.createStarted(url, favicon));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dispatch(PowerWebViewStateChangeEvent.Companion.createFinished(url));
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                dispatch(PowerWebViewStateChangeEvent.Companion.createError(errorCode, description, failingUrl));
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dispatch(PowerWebViewStateChangeEvent.Companion.createProgress(newProgress));
            }
        });
    }

    public void addStateChangeListener(StateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeStateChangeListener(StateChangeListener listener) {
        listeners.remove(listener);
    }

    private void dispatch(PowerWebViewStateChangeEvent event) {
        for (StateChangeListener listener : listeners) {
            listener.onStateChanged(event);
        }
    }
}
