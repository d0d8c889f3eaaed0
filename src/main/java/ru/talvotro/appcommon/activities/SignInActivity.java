/*
 * Hosts a single SignInFragment, reused by tag across recreation, with a close-only toolbar menu.
 * Back and close both return the fragment from interface layout 1 or 2 to layout 0 before leaving
 * the activity. A new intent is marked with a NewIntent extra and replaces the activity's current
 * intent.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.fragments.SignInFragment;

/**
 * Sign-in activity
 *
 */
public class SignInActivity extends DrawerActivity {

    private SignInFragment signInFragment;

    /**
     * Initialize
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Reusing the restored fragment keeps its state and avoids adding a second copy.
        signInFragment = (SignInFragment)getSupportFragmentManager().findFragmentByTag("SignInFragment");

        if (signInFragment == null)
            signInFragment = new SignInFragment();

        showContentFragment(signInFragment, "SignInFragment");
    }

    @Override
    protected String getScreenTitle() {
        return getResources().getString(AppResources.ResStrings.sign_in_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuIds.menu_toolbar_close_only, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Marks the intent as delivered to an existing instance before it replaces the one
        // returned by getIntent.
        intent.putExtra("NewIntent", true);

        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Close goes through onBackPressed so the layout stepping applies, and the call still
        // falls through to super.
        if (item.getItemId() == AppResources.ResIds.menu_toolbar_close_action)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // signInFragment is set in onCreate, so it is non-null here.
        int interfaceLayout = signInFragment.getInterfaceLayout();

        // Layout 1 or 2 resets to 0 and the activity stays; with layout 0, back leaves the
        // activity.
        if (interfaceLayout == 1
                || interfaceLayout == 2)
            signInFragment.setInterfaceLayout(0);
        else
            super.onBackPressed();
    }

    /**
     * Get checked item position
     *
     * @return Item index
     */
    @Override
    protected int getCheckedItemPosition() {
        return 4;
    }

    static public void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);

        // REORDER_TO_FRONT brings a running instance forward, which then receives the intent in
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        context.startActivity(intent);
    }
}
