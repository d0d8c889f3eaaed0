/*
 * Full-screen pager for a list of photo URLs passed in the launching intent, opening at an
 * optional start index. The activity plugs its own callbacks into ImagePagerAdapter. Page changes
 * rewrite the action bar title as a page counter. Taps toggle the low-profile system UI, and its
 * visibility listener then hides or shows the overlaid action bar. The toggling and the listener
 * are used only when Helpers.hasHoneycomb() is true.
 */
package ru.talvotro.appcommon.activities.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.Returnable;

public class ImageViewerActivity
        extends ActionBarActivity
{
    private ViewPager mPager;
    private ImagePagerAdapter mAdapter;
    private ArrayList<String> mImages;
    private ActionBar mActionBar;

    /**
     * Intent extra keys: a string array list of image URLs, and an int start position.
     */
    public static final String PHOTO_URLS = "photo_urls";
    public static final String INITIAL_IMAGE = "initial_image";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. The overlay feature lets pages
        // draw beneath the action bar.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_image_viewer);

        mActionBar = getSupportActionBar();
        mActionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_overlay_background));

        mImages = getIntent().getStringArrayListExtra(PHOTO_URLS);
        mAdapter = new ImagePagerAdapter(this, mImages, true);
        mAdapter.setPageClickedReturnable(createPageClickedReturnable());
        mAdapter.setScrolledToPageReturnable(createScrolledToPageReturnable());

        mPager = (ViewPager)findViewById(R.id.image_viewer);
        mPager.setAdapter(mAdapter);
        // The adapter also serves as the page change listener, which is how onPageSelected reaches
        // the title callback.
        mPager.setOnPageChangeListener(mAdapter);
        mPager.setPageMargin(0);
        // Keeps one page on each side of the current page alive.
        mPager.setOffscreenPageLimit(1);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActionBar.setDisplayHomeAsUpEnabled(true);

        if (Helpers.hasHoneycomb())
        {
            mPager.setOnSystemUiVisibilityChangeListener(createSystemUiVisibilityChangeListener());
        }

        // -1 means the extra is missing, and the pager stays on its first page.
        int imagePosition = getIntent().getIntExtra(INITIAL_IMAGE, -1);
        if (imagePosition != -1)
        {
            mPager.setCurrentItem(imagePosition);
        }

        // Built from the pager's actual item, so a start index of 2 with 5 images sets the title
        // from page 3 of 5. This also covers the case with no start index, where setCurrentItem is
        // never called.
        setTitle(new ScrolledToPageReturnable(mPager.getCurrentItem() + 1, mImages.size()));

        Analytics.trackScreen("ImageViewer");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up navigation behaves like the back button.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handlePageClicked()
    {
        if (Helpers.hasHoneycomb())
        {
            int visibility = mPager.getSystemUiVisibility();
            // Each tap toggles the mode: if low profile is on it returns to visible, otherwise it
            // dims. The change comes back through the visibility listener below.
            if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0)
            {
                mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            else
            {
                mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    private Returnable<ClickedPageReturnable> createPageClickedReturnable()
    {
        return new Returnable<ClickedPageReturnable>()
        {
            @Override
            public void Return(ClickedPageReturnable result)
            {
                handlePageClicked();
            }
        };
    }

    private Returnable<ScrolledToPageReturnable> createScrolledToPageReturnable()
    {
        return new Returnable<ScrolledToPageReturnable>()
        {
            @Override
            public void Return(ScrolledToPageReturnable result)
            {
                setTitle(result);
            }
        };
    }

    private View.OnSystemUiVisibilityChangeListener createSystemUiVisibilityChangeListener()
    {
        return new View.OnSystemUiVisibilityChangeListener()
        {
            @Override
            public void onSystemUiVisibilityChange(int visibility)
            {
                // Keeps the action bar in step with the system bars: hidden while low profile is
                // set, shown otherwise.
                if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0)
                {
                    mActionBar.hide();
                }
                else
                {
                    mActionBar.show();
                }
            }
        };
    }

    private void setTitle(ScrolledToPageReturnable result)
    {
        // Wraps the counter text in a white font tag and renders it through Html.fromHtml, so the
        // title draws in white over the overlay background.
        mActionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + result.toLongString() + "</font>"));
    }
}
