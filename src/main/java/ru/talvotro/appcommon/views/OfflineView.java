/*
 * Watches connectivity broadcasts and, while the device is offline, overlays a layout on a
 * container. register subscribes to the connectivity action. onReceive checks the network state
 * and either removes the overlay and runs the online callback, or adds the overlay to the current
 * activity and runs the offline callback. The overlay is inflated once and reused across shows
 * until reset drops it. A click listener for one child view is wired on first inflation, can be
 * cleared by detach and is restored by bind.
 */
package ru.talvotro.appcommon.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.helpers.ConnectivityChecker;

public class OfflineView extends BroadcastReceiver {

    @LayoutRes
    private int layoutRes;

    /**
     * 0 means no clickable child; show wires one only when the id is positive and a listener is
     * set.
     */
    @IdRes
    int clickViewId;

    /// Сохраняем макет, чтобы не вызывать несколько раз, будем только добавлять/убирать его
    private View view = null;

    private View.OnClickListener clickListener;
    private View clickView;

    private Runnable onlineCallback;
    private boolean onlineOnce;

    private Runnable offlineCallback;
    private boolean offlineOnce;

    private ViewGroup container;

    /**
     * null until the first broadcast or getOnlineState call, then the last known state.
     */
    private Boolean online = null;

    public OfflineView(@LayoutRes int layoutRes, ViewGroup container) {
        this.layoutRes = layoutRes;
        this.container = container;
    }

    public void show(Activity activity) {
        if (view == null) {

            // The container supplies layout params but the view is not attached here; addView
            // below does that.
            view = activity.getLayoutInflater().inflate(layoutRes, container, false);

            // перехватываем нажатия, чтобы они не доходили до элементов под макетом
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            try {
                if (clickViewId > 0 && clickListener != null) {
                    clickView = view.findViewById(clickViewId);
                    if (clickView != null) {
                        clickView.setOnClickListener(clickListener);
                    }
                }
            } catch (Exception e) {

            }
        }

        // addView throws IllegalStateException on a view that already has a parent, so it is
        // removed first; re-adding also puts the overlay above the container's other children.
        if (view.getParent() != null) {
            container.removeView(view);
        }


        container.addView(view);
    }

    public void hide() {
        if (view != null && view.getParent() != null) {
            container.removeView(view);
        }
    }

    public void setClickListener(@IdRes int id, View.OnClickListener listener) {
        this.clickViewId = id;
        this.clickListener = listener;
    }

    public void setOnlineCallback(Runnable callback, boolean once) {
        onlineCallback = callback;
        onlineOnce = once;
    }

    public void setOfflineCallback(Runnable callback, boolean once) {
        offlineCallback = callback;
        offlineOnce = once;
    }

    /**
     * Restores the child click listener that detach cleared, then registers again; the child is
     * looked up without the positive-id check used in show.
     */
    public void bind(Activity activity) {
        if (view != null) {
            clickView = view.findViewById(clickViewId);
            if (clickView != null) {
                clickView.setOnClickListener(clickListener);
            }
        }

        register(activity);
    }

    public void register(Activity activity) {
        // если зарегистрирован
        try {
            // unregisterReceiver throws when the receiver is not registered; ignoring that lets
            // register run repeatedly without registering twice.
            activity.unregisterReceiver(this);
        } catch (Exception e) {
        }

        activity.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Activity activity) {
        try {
            activity.unregisterReceiver(this);
        } catch (Exception e) {
        }
    }

    public void detach(Activity activity) {
        if (clickView != null) {
            clickView.setOnClickListener(null);
        }

        unregister(activity);
    }

    /**
     * The next show inflates a fresh view; the callbacks and clickViewId are kept.
     */
    public void reset() {
        if (clickView != null) {
            clickView.setOnClickListener(null);
        }
        clickView = null;
        clickListener = null;
        hide();
        view = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast re-queries the network instead of reading the intent extras.
        online = ConnectivityChecker.isOnline(context);
        Log.d("OfflineView", "onReceive: isonline " + online);

        if (online) {

            hide();

            if (onlineCallback != null) {

                onlineCallback.run();

            }

            // With the once flag, the callback is dropped after the first online broadcast.
            if (onlineOnce) onlineCallback = null;

        } else {
            // Uses the activity App reports as current, not the one passed to register.
            show(App.getCurrentActivity());

            if (offlineCallback != null) {
                offlineCallback.run();
            }

            if (offlineOnce) offlineCallback = null;
        }
    }

    /**
     * Queries the network only when no broadcast has arrived yet; afterwards it returns the cached
     * state.
     */
    public Boolean getOnlineState(Context context) {
        if (online == null) {
            online = ConnectivityChecker.isOnline(context);
        }

        return online;
    }
}
