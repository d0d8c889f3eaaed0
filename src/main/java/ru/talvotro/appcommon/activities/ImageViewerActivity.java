/*
 * Shows a list of images full screen in a swipeable pager, one image per page, starting at a
 * requested or restored position. The list and start index arrive as intent extras written by
 * launch. The pager adapter reports taps and page selection back here. A tap toggles low-profile
 * system UI, and the visibility callback then hides or shows the action bar and slides the
 * toolbar. Each selection rewrites the "n of total" title and the toolbar caption.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.FixedViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ImageLoader;
import ru.talvotro.appcommon.infrastructure.adapters.ImagePagerAdapter;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.logic.ImageItem;

public class ImageViewerActivity extends AppCompatActivity implements View.OnSystemUiVisibilityChangeListener, ImagePagerAdapter.OnImageTapListener, ImagePagerAdapter.OnImageSelectedListener {
    /**
     * launch writes these intent keys and onCreate reads them. The bundle key carries the current
     * page across recreation.
     */
    private static final String EXTRA_INITIAL_IMAGE_POSITION = "ImageViewerActivity.initialImage";
    private static final String EXTRA_FULL_SIZE_IMAGES = "ImageViewerActivity.images";
    private static final String BUNDLE_CURRENT_IMAGE = "ImageViewerActivity.currentImage";

    private Toolbar toolbar;
    private TextView titleView;
    private FixedViewPager viewPager;

    private ActionBar actionBar;
    private ImagePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overlay window feature has to be requested before setContentView, so the action bar
        // floats over the image instead of shrinking it.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(AppResources.LayoutIds.activity_image_viewer);

        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(ContextCompat.getDrawable(App.getAppContext(), AppResources.ResDrawables.actionbar_overlay_background));
        actionBar.setDisplayHomeAsUpEnabled(true);

        toolbar = (Toolbar) findViewById(AppResources.ResIds.image_view_toolbar);
        titleView = (TextView) toolbar.findViewById(AppResources.ResIds.toolbar_title);

        ArrayList<ImageItem> images = getIntent().getParcelableArrayListExtra(EXTRA_FULL_SIZE_IMAGES);

        adapter = new ImagePagerAdapter(images, true);

        viewPager = (FixedViewPager) findViewById(AppResources.ResIds.image_viewer);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(0);
        // Keeps only one neighbouring page on each side alive, which limits how many full-size
        // images are held at once.
        viewPager.setOffscreenPageLimit(1);
        // The adapter is also the page-change listener. Selections reach this activity through the
        // OnImageSelectedListener attached in onResume.
        viewPager.addOnPageChangeListener(adapter);

        int currentImage;

        // Saved state takes priority over the intent, so recreating the activity returns to the
        // page the user was on rather than the launch position.
        if (savedInstanceState != null) {
            currentImage = savedInstanceState.getInt(BUNDLE_CURRENT_IMAGE, -1);
        } else {
            currentImage = getIntent().getIntExtra(EXTRA_INITIAL_IMAGE_POSITION, -1);
        }

        ImageItem currentImageItem = null;

        // A missing extra (-1) or an out-of-range index is ignored. For example, with 3 images,
        // index 3 fails the check, the pager keeps its default page and no title is set here.
        if ((0 <= currentImage) && (currentImage < adapter.getCount())) {
            viewPager.setCurrentItem(currentImage);
            currentImageItem = images.get(currentImage);
        }

        if (currentImageItem != null) {
            // Pager positions are zero-based, but the title counts from one, so position 0 shows
            // as image 1.
            updateTitle(currentImageItem, currentImage + 1);
        }

        Analytics.trackScreen("ImageViewer");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listeners are attached only while the activity is resumed and are detached again in
        // onPause.
        adapter.setOnImageTapListener(this);
        adapter.setOnImageSelectedListener(this);
        viewPager.setOnSystemUiVisibilityChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        adapter.setOnImageTapListener(null);
        adapter.setOnImageSelectedListener(null);
        viewPager.setOnSystemUiVisibilityChangeListener(null);

        ImageLoader.onActivityPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the visible page so onCreate can restore it.
        outState.putInt(BUNDLE_CURRENT_IMAGE, viewPager.getCurrentItem());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onImageTapped(int position) {
        // Reads the current flags, so each tap flips between low-profile and normal visibility.
        final int currentSystemUi = viewPager.getSystemUiVisibility();

        // Toggle low-profile mode on each tap
        if ((currentSystemUi & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @Override
    public void onImageSelected(int position, ImageItem image) {
        updateTitle(image, position + 1);
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Low-profile hides the action bar and moves the toolbar down by its own height. Normal
        // visibility restores both.
        if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            actionBar.hide();
            toolbar.animate().translationY(toolbar.getHeight());
        } else {
            actionBar.show();
            toolbar.animate().translationY(0);
        }
    }

    /**
     * Starts from the app's current context rather than a caller-supplied one. currentImage is a
     * zero-based index into images.
     */
    public static void launch(ArrayList<ImageItem> images, int currentImage) {
        Context context = App.getCurrentContext();
        Intent i = new Intent(context, ImageViewerActivity.class);
        i.putExtra(EXTRA_INITIAL_IMAGE_POSITION, currentImage);
        i.putParcelableArrayListExtra(EXTRA_FULL_SIZE_IMAGES, images);
        context.startActivity(i);
    }

    /**
     * currentImage here is the one-based number shown to the user. The count text always uses the
     * adapter's total.
     */
    private void updateTitle(ImageItem image, int currentImage) {
        final String subTitle = getString(AppResources.ResStrings.image_pager_count_text, currentImage, adapter.getCount());

        actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + subTitle + "</font>"));

        if (toolbar != null) {
            final String title = image.getKey();

            // An image with an empty key hides the whole toolbar rather than showing a blank
            // caption.
            if (StringUtils.isEmpty(title)) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
                titleView.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + title + "</font>"));
            }
        }
    }
}
