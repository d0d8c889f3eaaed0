/*
 * Shows the terms of use in an embedded WebView, with an OfflineView placed into the content
 * container. The offline view is registered in onCreate, bound in onResume, detached in onPause,
 * and unregistered and reset in onDestroy, so it follows the activity lifecycle. Its online
 * callback loads the page again, and its favourites button navigates to favourites.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.FavoritesNavigator;
import ru.talvotro.appcommon.views.OfflineView;

public class TermsOfUseActivity extends DrawerActivity
{
//region Private fields

    private OfflineView offlineView;

//endregion

//region Ctor

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.LayoutIds.view_terms_of_service);

        final WebView browser = (WebView) this.findViewById(AppResources.ResIds.browser);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        browser.setWebViewClient(new WebViewClient());
        browser.loadUrl("http://www.terms-host.example/termsandconditionsexternal");

        this.setTitle(this.getString(AppResources.ResStrings.terms_of_use));

        offlineView = new OfflineView(AppResources.LayoutIds.view_offline, (ViewGroup) this.getContentRoot().findViewById(AppResources.ResIds.content));
        offlineView.register(this);
        offlineView.setClickListener(AppResources.ResIds.open_favorites, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FavoritesNavigator.open(TermsOfUseActivity.this);
            }
        });
        offlineView.setOnlineCallback(new Runnable()
        {
            @Override
            public void run()
            {
                // The offline view runs this through its online callback to load the same page
                // again.
                browser.loadUrl("http://www.terms-host.example/termsandconditionsexternal");
            }
        }, true);
    }

    @Override
    protected int getCheckedItemPosition()
    {
        return 10;
    }

//endregion

    public static void launch(Context context)
    {
        // REORDER_TO_FRONT reuses an existing instance by bringing it forward.
        Intent intent = new Intent(context, TermsOfUseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

//region Lifecycle

    @Override
    public void onPause()
    {
        super.onPause();
        offlineView.detach(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        offlineView.bind(this);
    }

    @Override
    public void onDestroy()
    {
        // The offline view is released before super.onDestroy, undoing the register call made in
        // onCreate.
        offlineView.unregister(this);
        offlineView.reset();
        super.onDestroy();
    }

//endregion
}
