/*
 * Decides when to ask the user to rate the app, and shows the prompts. It keeps an install date, a
 * launch counter and an opt-out flag in shared preferences, with copies in static fields. onStart
 * loads the fields and bumps the counter, positiveExperienceOccured arms a one-shot flag that
 * tryShowRatingDialog uses up, and showRatingIfNeeded opens the feedback question once the launch
 * or day threshold is met. Answering yes leads to the rating dialog, and opening the feedback
 * dialog restarts the counters. onStart must run before the check, because the check reads only
 * the static copies.
 */
package ru.talvotro.appcommon.infrastructure;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Date;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;

public class RateThisApp {

    private static final String KEY_INSTALL_DATE = "rate_install_date";
    private static final String KEY_LAUNCH_TIMES = "rate_launch_times";
    private static final String KEY_OPT_OUT = "rate_opt_out";

    private static final String PREF_NAME = "RateThisApp";

    public static final int INSTALL_DAYS = 7;
    public static final int LAUNCH_TIMES = 5;

    private static Date sInstallDate = new Date();
    private static int sLaunchTimes = 0;
    private static boolean sOptOut = false;

    /**
     * Set by positiveExperienceOccured and cleared by tryShowRatingDialog, so each reported
     * positive event allows at most one threshold check.
     */
    private static boolean sShouldShow = false;

    /**
     * A stored install date of 0 means none was saved, so the first call records the current time.
     * The launch count is read, incremented and written back on every call, so calling this twice
     * in one launch counts two launches.
     */
    public static void onStart() {
        SharedPreferences pref = App.getSharedPreferences();
        Long dateValue = pref.getLong(KEY_INSTALL_DATE, 0);
        if (dateValue == 0) {
            Date now = new Date();
            dateValue = now.getTime();
            App.setSharedPreference(KEY_INSTALL_DATE, dateValue);
        }
        sLaunchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0);
        sLaunchTimes++;
        App.setSharedPreference(KEY_LAUNCH_TIMES, sLaunchTimes);
        sInstallDate = new Date(dateValue);
        sOptOut = pref.getBoolean(KEY_OPT_OUT, false);
    }

    /**
     * The flag is cleared before the check, so a check that the thresholds reject is not retried
     * until another positive experience is reported.
     */
    public static void tryShowRatingDialog() {
        if (sShouldShow) {
            sShouldShow =false;
            showRatingIfNeeded();
        }
    }

    public static void positiveExperienceOccured() {
        sShouldShow = true;
    }

    public static void showRatingIfNeeded() {
        if (shouldShowRatingDialog())
            showFeedbackDialog();
    }

    /**
     * True when not opted out and either at least LAUNCH_TIMES launches are counted or
     * INSTALL_DAYS have passed since the stored install date. For example, with 3 launches and an
     * install time 8 days ago, the launch test fails but the elapsed time exceeds the 7-day
     * threshold, so the result is true.
     */
    private static boolean shouldShowRatingDialog() {
        boolean result = false;
        if (!sOptOut) {
            if (sLaunchTimes >= LAUNCH_TIMES) {
                result = true;
            } else {
                // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms; the cast makes the product a long,
                // matching the millisecond difference it is compared with.
                long threshold = (long)INSTALL_DAYS * 24 * 60 * 60 * 1000; // msec
                if (new Date().getTime() - sInstallDate.getTime() >= threshold)
                    result = true;
            }
        }
        return result;
    }

    /**
     * Offers three choices. The positive button opens the store listing and saves the opt-out
     * flag, the neutral button restarts the counters, and the negative button only saves the
     * opt-out flag.
     */
    private static void showRatingDialog(final Context currentContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        builder.setTitle(R.string.rate_dialog_title);
        builder.setMessage(R.string.rate_dialog_message);
        builder.setPositiveButton(R.string.rate_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The package name is appended to the store URL string resource to form this app's
                // listing link.
                String url = currentContext.getPackageName();
                currentContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(currentContext.getString(R.string.googleplay_store_url) + url)));
                setOptOut(true);
            }
        });
        builder.setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the install date and launch count and reloads them, so both thresholds
                // are measured again from now.
                clearSharedPreferences();
            }
        });
        builder.setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setOptOut(true);
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        final AlertDialog alertDialog = builder.create();

        // Runs when the dialog appears so the buttons can be fetched; giving each weight 1 makes
        // the three share the row width equally. The casts assume the buttons sit in a
        // LinearLayout.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button btnNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                positiveButtonLL.weight = 1;
                LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) btnNegative.getLayoutParams();
                negativeButtonLL.weight = 1;
                LinearLayout.LayoutParams neutralButtonLL = (LinearLayout.LayoutParams) btnNeutral.getLayoutParams();
                neutralButtonLL.weight = 1;

                btnPositive.setLayoutParams(positiveButtonLL);
                btnNegative.setLayoutParams(negativeButtonLL);
                btnNeutral.setLayoutParams(neutralButtonLL);
            }
        });

        alertDialog.show();

    }

    /**
     * The counters are reset as soon as this question opens, so after it is dismissed the user is
     * not asked again until a threshold is reached anew. The current activity supplies the dialog
     * context.
     */
    public static void showFeedbackDialog() {
        clearSharedPreferences();

        final Context currentContext = App.getCurrentActivityContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        builder.setMessage(currentContext.getString(R.string.pre_rate_dialog_message));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showRatingDialog(currentContext);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Answering no saves the opt-out flag and opens an email to the support address,
                // passing along the saved error log.
                setOptOut(true);
                Helpers.sendEMail(currentContext, App.getSupportEmail(), App.str(R.string.feedback_email_subject), null, ErrorLog.saveErrorLog());
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * After the keys are removed, onStart sees an install date of 0 and stores the current time,
     * then reads a launch count of 0 and stores 1.
     */
    private static void clearSharedPreferences() {
        App.removeSharedPreference(KEY_INSTALL_DATE);
        App.removeSharedPreference(KEY_LAUNCH_TIMES);
        onStart();
    }

    /**
     * Only the stored preference is written here; the static sOptOut is read from it again on the
     * next onStart.
     */
    private static void setOptOut(boolean optOut) {
        App.setSharedPreference(KEY_OPT_OUT, optOut);
    }
}
