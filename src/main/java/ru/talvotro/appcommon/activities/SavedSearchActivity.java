/*
 * Hosts the saved-searches list as the content fragment, with a filters fragment in the right
 * drawer, and overlays an offline view on the content area. A close toolbar item applies the
 * filters and finishes. That item is visible only while online, kept in sync by callbacks
 * installed on the offline view in onResume and removed in onPause. Back and toolbar presses first
 * let the filters fragment consume them.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.internal.view.SupportMenuItem;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.fragments.FiltersFragment;
import ru.talvotro.appcommon.infrastructure.FavoritesNavigator;
import ru.talvotro.appcommon.views.OfflineView;
import ru.talvotro.view.impl.SavedSearchesFragment;

public class SavedSearchActivity extends DrawerActivity {

    /**
     * Null until the menu is created, so the online and offline callbacks check it before use.
     */
    private SupportMenuItem closeMenuItem;
    private Handler handler = new Handler();
    private FiltersFragment rightDrawerFragment;
    private OfflineView offlineView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses a fragment restored under this tag so recreation does not add a second list.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SavedSearchActivity");

        showContentFragment(fragment == null ? new SavedSearchesFragment() : fragment, "SavedSearchActivity");

        // Looked up by the drawer container id; a new FiltersFragment is created and installed
        // only when none was restored.
        rightDrawerFragment =  (FiltersFragment)getSupportFragmentManager().findFragmentById(AppResources.ResIds.right_drawer);

        if (rightDrawerFragment == null) {
            rightDrawerFragment = new FiltersFragment();

            setRightDrawerFragment(rightDrawerFragment, getString(AppResources.ResStrings.filters));
        }

        // The offline overlay covers the content area. register is paired with unregister in
        // finish and onDestroy, and bind with detach in onResume/onPause.
        offlineView = new OfflineView(AppResources.LayoutIds.view_offline, (ViewGroup)getDrawerLayout().findViewById(AppResources.ResIds.content));

        offlineView.register(this);

        offlineView.setClickListener(AppResources.ResIds.open_favorites, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FavoritesNavigator.open(SavedSearchActivity.this);
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getString(AppResources.ResStrings.menu_saved_searches);
    }

    @Override
    protected int getCheckedItemPosition() {
        return 6;
    }

    @Override
    public void onBackPressed() {
        // With a drawer open, the filters fragment may consume the press; otherwise the default
        // back handling runs.
        if (isAnyDrawerOpen()) {
            if (rightDrawerFragment != null && rightDrawerFragment.handleBackPressed())
                return;

            super.onBackPressed();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(AppResources.MenuIds.menu_toolbar_close_only, menu);

        closeMenuItem = (SupportMenuItem)menu.findItem(AppResources.ResIds.menu_toolbar_close_action);

        // Visibility reflects the online state when the menu is built; later changes come through
        // the callbacks set in onResume.
        if (closeMenuItem != null)
            if (offlineView.getOnlineState(this))
                closeMenuItem.setVisible(true);
            else
                closeMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == AppResources.ResIds.menu_toolbar_close_action) {
            // Filters are applied before finish so the choice takes effect on the way out.
            rightDrawerFragment.applyFilters();
            finish();
        } else if (isRightDrawerOpen()) {
            // If the filters fragment does not consume the press, the drawer closes and false is
            // returned; a consumed press returns true.
            if (!rightDrawerFragment.handleBackPressed()) {
                closeRightDrawer();
                return false;
            }
        } else
            return super.onOptionsItemSelected(item);

        return true;
    }

    static public void start(Context context) {
        Intent intent = new Intent(context, SavedSearchActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // Started with startActivity, so no result is returned to the caller.
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        offlineView.setOfflineCallback(new Runnable() {

            @Override
            public void run() {
                if (closeMenuItem != null)
                    closeMenuItem.setVisible(false);
            }
        }, false);

        offlineView.setOnlineCallback(new Runnable() {

            @Override
            public void run() {
                if (closeMenuItem != null)
                    closeMenuItem.setVisible(true);
            }
        }, false);

        // Bound after both callbacks are installed, so a state change reported by bind can update
        // the close item.
        offlineView.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        offlineView.detach(this);

        // Callbacks are cleared after detach, so a paused activity does not touch its menu.
        offlineView.setOnlineCallback(null, false);
        offlineView.setOfflineCallback(null, false);
    }

    @Override
    protected void onDestroy() {
        // Also when the activity is destroyed without finish, as on recreation.
        offlineView.unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // On a normal finish, unregister runs here and again in onDestroy; reset runs only on
        // finish, not on recreation.
        offlineView.unregister(this);

        offlineView.reset();

        super.finish();
    }
}
