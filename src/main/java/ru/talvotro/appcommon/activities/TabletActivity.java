package ru.talvotro.appcommon.activities;

import android.content.Context;

/**
 * The search screen on tablets: the same results, filters and saved-search controls as on phones.
 */
public class TabletActivity extends PhoneActivity {

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean newSearch) {
        context.startActivity(intent(context, TabletActivity.class).putExtra(EXTRA_NEW_SEARCH, newSearch));
    }
}
