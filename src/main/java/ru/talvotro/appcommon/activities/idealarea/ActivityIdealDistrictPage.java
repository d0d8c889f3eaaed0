/*
 * Shows ratings for one district: a header, a rating block and feedback, each hidden behind a
 * progress bar until DataService returns the district's ratings. The district id comes from an
 * intent extra. onResume reads it again so that an intent delivered through onNewIntent is used,
 * and an id of 0 sends the user to the phone or tablet main activity instead. onPause clears the
 * text and feedback views.
 */
package ru.talvotro.appcommon.activities.idealarea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.BaseActivity;
import ru.talvotro.appcommon.activities.PhoneActivity;
import ru.talvotro.appcommon.activities.TabletActivity;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.infrastructure.DataService;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.logic.models.ModelMapper;
import ru.talvotro.appcommon.searchservice.DistrictRatingsModel;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFeedbackView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaHeaderView;
import ru.talvotro.appcommon.views.idealarea.IdealVelnoLiaBlockView;

public class ActivityIdealDistrictPage extends BaseActivity
{
//region Private fields

    private ProgressBar progressBar;
    private IdealAreaHeaderView headerView;
    private IdealVelnoLiaBlockView ratingBlockView;
    private IdealAreaFeedbackView feedbackView;

    private int districtId;
    private static String districtIdExtra = "ActivityIdealDistrictPage.districtId";

//endregion

//region Ctor

    @Override
    protected void onStart()
    {
        super.onStart();
        // Also read here, but the value onResume reads is the one the request uses.
        districtId = getIntent().getIntExtra(districtIdExtra, 0);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        districtId = getIntent().getIntExtra(districtIdExtra, 0);

        // 0 is the default for a missing extra and is treated as no district.
        if (districtId == 0)
        {
            if (DeviceUtils.isPhone(this))
            {
                PhoneActivity.start(this);
            }
            else
            {
                TabletActivity.start(this);
            }
        }
        else
        {
            progressBar = (ProgressBar)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            headerView = (IdealAreaHeaderView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_header);
            headerView.setVisibility(View.GONE);
            ratingBlockView = (IdealVelnoLiaBlockView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_rating_block);
            ratingBlockView.setVisibility(View.GONE);
            feedbackView = (IdealAreaFeedbackView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_reviews);
            feedbackView.setVisibility(View.GONE);

            try
            {
                DataService.getInstance().getDistrictRatings(null, districtId, true, new ResponseCallback<DistrictRatingsModel>()
                {
                    @Override
                    public void onResponse(DistrictRatingsModel model)
                    {
                        // A null model leaves the progress bar showing and the sections hidden.
                        if (model != null)
                        {
                            progressBar.setVisibility(View.GONE);
                            headerView.set(ModelMapper.Converter.convert(model.Rating),
                                           model.ParentCityId);
                            headerView.setVisibility(View.VISIBLE);
                            ratingBlockView.set(ModelMapper.Converter.convert(model.Rating),
                                                model.RankedPosition, model.ParentCityId);
                            ratingBlockView.setVisibility(View.VISIBLE);
                            feedbackView.set(ModelMapper.Converter.convert(model.Feedback), ModelMapper.Converter.convert(model.Rating));
                            feedbackView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            catch (Exception exception)
            {
                // Exceptions thrown while issuing the request are logged, and the page stays in
                // its loading state.
                Log.e("ActivityIdeal District", "load: ", exception);
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // The views are only looked up in onResume when the district id is non-zero, so they can
        // still be null here.
        if (headerView != null)
            headerView.clearText();

        if (ratingBlockView != null)
            ratingBlockView.clearText();

        if (feedbackView != null)
            feedbackView.clearViews();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // The delivered intent becomes getIntent(), which onResume reads districtId from.
        setIntent(intent);
        districtId = intent.getIntExtra(districtIdExtra, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.LayoutIds.view_ideal_district_page);
    }

//endregion

    public static void launch(Context activity, int districtId)
    {
        Intent intent = new Intent(activity, ActivityIdealDistrictPage.class);
        intent.removeExtra(districtIdExtra);
        intent.putExtra(districtIdExtra, districtId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK allows launching from a non-Activity Context. CLEAR_TOP clears activities above
        // an existing instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
    }
}
