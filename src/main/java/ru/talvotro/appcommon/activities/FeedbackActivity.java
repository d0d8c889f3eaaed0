/*
 * Feedback screen shown inside the drawer layout, with the feedback row checked and a toolbar
 * close action that ends the activity.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResMenus;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.fragments.FeedbackFragment;

public class FeedbackActivity extends DrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the fragment under this tag, so it
        // is reused rather than added twice.
        Fragment feedbackFragment = getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        if (feedbackFragment == null) {
            feedbackFragment = new FeedbackFragment();
        }
        showContentFragment(feedbackFragment, "FeedbackFragment");
    }

    @Override
    protected String getScreenTitle() {
        return getString(ResStrings.feedback_title);
    }

    @Override
    protected int getCheckedItemPosition() {
        // Position of the feedback row in the drawer menu.
        return 8;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ResMenus.menu_toolbar_close_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the close action is handled here; other items, including the home button, go to the
        // drawer handling.
        if (item.getItemId() == ResIds.menu_toolbar_close_action) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // Brings a running feedback screen to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
