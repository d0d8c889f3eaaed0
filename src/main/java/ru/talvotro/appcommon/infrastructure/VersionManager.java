/*
 * Keeps one VersionManager that reads the app's PackageInfo and runs an "update required" check at
 * most once a day. Both checkExpiry overloads share one gate. They return if a bundle is already
 * held in memory. Otherwise they load the stored ExpiryBundle from shared preferences and return
 * if its lastUpdated is less than a day old. Otherwise they take expiryLock, write a fresh bundle
 * stamped with the current time and pass any message to showExpiryMessage. The state lives in
 * static fields, so after the first check in a process later calls return at once.
 */
package ru.talvotro.appcommon.infrastructure;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;
import com.cybebex.xml.TypedSerializer;

import java.util.Calendar;
import java.util.Date;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.connecting.Connecting;

public class VersionManager
{
    /**
     * Serialized with TypedSerializer and stored as text under KEY_EXPIRY_BUNDLE. The message may
     * be null. Both writers set lastUpdated before each serialize call.
     */
    @Serialize
    public static class ExpiryBundle
    {
        @Serialize(nullStyle = NullStyle.NIL)
        public String message;
        @Serialize(nullStyle = NullStyle.DISALLOW)
        public Date lastUpdated;
    }

    private static VersionManager versionManager;
    public static VersionManager getInstance()
    {
        if (versionManager == null)
        {
            versionManager = new VersionManager();
        }

        return versionManager;
    }

    static String KEY_EXPIRY_BUNDLE = "key.ExpiryBundle.V2";
    /**
     * In-memory copy of the latest bundle; once it is non-null, both checkExpiry methods return at
     * their first test.
     */
    static ExpiryBundle expiryBundle = null;
    /**
     * Set while a check writes a new bundle, so a second call made meanwhile returns instead of
     * writing again; it is cleared in onPostExecute or in the finally block.
     */
    static boolean expiryLock = false;

    static private PackageInfo packageInfo = null;

    private VersionManager()
    {
        try
        {
            // Flags 0 asks for no extra package details; if the lookup fails, the error is logged
            // and packageInfo stays null.
            packageInfo = App.getContext().getPackageManager()
                    .getPackageInfo(App.getContext().getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            ErrorLog.log(e);
        }
    }

    /**
     * Reads the static packageInfo, which only the constructor sets, so getInstance must have run
     * first or this dereferences null.
     */
    public static String getVersionName()
    {
        return VersionManager.packageInfo.versionName;
    }

    /**
     * Shows a non-cancelable dialog with a store button and a cancel button, but waits while a
     * Connecting activity is in front.
     */
    protected void showExpiryMessage(final String message, final int retryNumber)
    {
        // Blank messages are ignored. retryNumber caps the waiting: starting from 0 with
        // Connecting still shown, retries come every 500 ms until the call with 6 fails this test
        // about 3 s later, and the message is dropped.
        if (message != null && !message.trim().equals("") && retryNumber <= 5)
        {
            if (App.getCurrentActivityContext() instanceof Connecting)
            {
                App.handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        showExpiryMessage(message, retryNumber + 1);
                    }
                }, 500);

                return;
            }

            // The dialog is built in a Runnable posted to App.handler rather than on the calling
            // thread.
            App.handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(App.getCurrentActivityContext());
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    builder.setTitle(App.str(R.string.update_required_title));
                    builder.setPositiveButton(App.str(R.string.visit_app_store),
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id="
                                            + App.str(R.string.packageName)));
                                    App.getCurrentActivityContext().startActivity(intent);
                                }
                            });

                    builder.setNegativeButton(App.str(R.string.cancel), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });

                    builder.create();
                    builder.show();
                }
            });
        }
    }

    /**
     * Runs the daily check and writes the new bundle from an AsyncTask, so the preference commit
     * happens off the calling thread.
     */
    public void checkExpiry()
    {
        if (expiryBundle != null)
            return;

        if (App.getSharedPreferences().contains(KEY_EXPIRY_BUNDLE))
        {
            try
            {
                ExpiryBundle bundle = new TypedSerializer<ExpiryBundle>(ExpiryBundle.class).
                        deserialize(App.pref(KEY_EXPIRY_BUNDLE, null, String.class));
                if (bundle != null)
                {
                    expiryBundle = bundle;
                }

                // The next check is due one day after lastUpdated: a bundle stamped at 10:00 makes
                // any call before 10:00 the next day return here. Any exception while reading is
                // logged and falls through to a fresh check.
                Calendar nextCheck = Calendar.getInstance();
                nextCheck.setTime(expiryBundle.lastUpdated);
                nextCheck.add(Calendar.DATE, 1);
                if (Calendar.getInstance().getTimeInMillis() < nextCheck.getTime().getTime())
                {
                    return;
                }
            }
            catch (Exception ex)
            {
                ErrorLog.log(ex);
            }
        }

        // Tested and set on the calling thread before the task starts, so a call arriving while
        // the task runs returns here.
        if (expiryLock)
        { return; }
        else
        {
            expiryLock = true;
        }

        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                try
                {
                    ExpiryBundle bundle = new ExpiryBundle();
                    bundle.lastUpdated = Calendar.getInstance().getTime();

                    // The in-memory copy is set before the commit, so later calls return at the
                    // first test even if the write throws.
                    expiryBundle = bundle;
                    App.getSharedPreferences().edit().putString(KEY_EXPIRY_BUNDLE,
                            new TypedSerializer<ExpiryBundle>(ExpiryBundle.class).serialize(bundle)).commit();

                    if (bundle.message != null && !bundle.message.trim().equals(""))
                    {
                        showExpiryMessage(bundle.message, 0);
                    }
                }
                catch (Exception ex)
                {
                    ErrorLog.log(ex);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {
                // Releases the lock once the task finishes, whether or not doInBackground logged
                // an error.
                expiryLock = false;
            }
        }.execute();
    }

    /**
     * Same gate as checkExpiry(), but it stores the given message with the timestamp and does the
     * write and the dialog request on the calling thread.
     */
    public void checkExpiry(String expiryMessage)
    {
        if (expiryBundle != null)
            return;

        if (App.getSharedPreferences().contains(KEY_EXPIRY_BUNDLE))
        {
            try
            {
                ExpiryBundle bundle = new TypedSerializer<ExpiryBundle>(ExpiryBundle.class).
                        deserialize(App.pref(KEY_EXPIRY_BUNDLE, null, String.class));

                if (bundle != null)
                {
                    expiryBundle = bundle;
                }

                Calendar nextCheck = Calendar.getInstance();
                nextCheck.setTime(expiryBundle.lastUpdated);
                nextCheck.add(Calendar.DATE, 1);
                if (Calendar.getInstance().getTimeInMillis() < nextCheck.getTime().getTime())
                {
                    return;
                }
            }
            catch (Exception ex)
            {
                ErrorLog.log(ex);
            }
        }

        if (expiryLock)
        { return; }
        else
        {
            expiryLock = true;
        }

        try
        {
            ExpiryBundle bundle = new ExpiryBundle();
            bundle.message = expiryMessage;
            bundle.lastUpdated = Calendar.getInstance().getTime();

            expiryBundle = bundle;
            App.getSharedPreferences().edit().putString(KEY_EXPIRY_BUNDLE,
                    new TypedSerializer<ExpiryBundle>(ExpiryBundle.class).serialize(bundle)).commit();

            if (bundle.message != null && !bundle.message.trim().equals(""))
            {
                showExpiryMessage(bundle.message, 0);
            }
        }
        catch (Exception ex)
        {
            ErrorLog.log(ex);
        }
        finally
        {
            // Released in finally, so a failed serialize or commit does not lock out later checks.
            expiryLock = false;
        }
    }
}
