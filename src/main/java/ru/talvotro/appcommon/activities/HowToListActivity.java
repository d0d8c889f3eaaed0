/*
 * How-to-list screen whose layout is placed inside the drawer layout; text views marked for
 * hyperlinks get link handling so their links respond to taps. The drawer row at position 9 is
 * checked, and a toolbar close action ends the activity.
 */
package ru.talvotro.appcommon.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;

import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResMenus;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.helpers.CardAnimator;

public class HowToListActivity extends DrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through DrawerActivity.setContentView, which wraps this layout in the drawer
        // layout.
        setContentView(LayoutIds.view_how_to_list);

        final ViewGroup howToListPage = (ViewGroup) this.findViewById(ResIds.how_to_list_page);
        // Link setup is skipped when the layout has no page container.
        if (howToListPage != null) {
            enableTextLinks(howToListPage);
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(ResStrings.how_to_page_link_text);
    }

    @Override
    protected int getCheckedItemPosition() {
        // Position of the how-to-list row in the drawer menu.
        return 9;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ResMenus.menu_toolbar_close_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == ResIds.menu_toolbar_close_action) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, HowToListActivity.class);
        // Brings a running instance to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    private void enableTextLinks(ViewGroup how_to_list_page) {
        // Views returned by CardAnimator.findTaggedViews for this tag; only those that are
        // TextViews are changed.
        final Collection<View> textBlocksWithHyperlinks = CardAnimator.findTaggedViews(how_to_list_page, "TEXT_WITH_HYPERLINK");
        for (View view : textBlocksWithHyperlinks) {
            if (view instanceof TextView) {
                ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
