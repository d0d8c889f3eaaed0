package ru.talvotro.appcommon.activities;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Settings;
import ru.talvotro.appcommon.async.AsyncManager;

/**
 * Base of the legacy activities: background work that ends with the activity, the user's
 * settings, and access to the content view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Runs background work; a failure is logged and ends the screen's waiting. */
    protected AsyncManager asyncManager;

    protected Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new Settings();
        asyncManager = new AsyncManager(new AsyncManager.NotifyFailure() {
            @Override
            public void asyncCallFailed(Throwable t) {
                ErrorLog.log(t);
                userCancelled();
            }
        });
    }

    @Override
    protected void onDestroy() {
        asyncManager.destroy();
        super.onDestroy();
    }

    /** Called when the user gives up waiting or background work fails. */
    protected void userCancelled() {
    }

    public App getCustomApplication() {
        return (App) getApplication();
    }

    /** The view set with setContentView. */
    public View getContentRoot() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public View getRootView() {
        return getWindow().getDecorView().getRootView();
    }

    public DrawerLayout getDrawerLayout() {
        return (DrawerLayout) getContentRoot();
    }
}
