/*
 * Shows ratings for one city: a header, a rating block, and then either a district ranking table
 * or a footer when there are no rankings. The city id and an optional previous district id arrive
 * as intent extras. Each onResume reads them, hides every section behind a progress bar and
 * requests the city's ratings from DataService; the response fills in and reveals the sections. A
 * city id of 0 instead starts the phone or tablet main activity. onNewIntent swaps in the new
 * intent so that the next onResume loads the new city.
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
import ru.talvotro.appcommon.searchservice.CityRatingsModel;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFeedbackView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFooterView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaHeaderView;
import ru.talvotro.appcommon.views.idealarea.IdealVelnoLiaBlockView;
import ru.talvotro.appcommon.views.idealarea.IdealVelnoLiaTableBlockView;

public class ActivityIdealCityPage extends BaseActivity
{
//region Private fields

    private static String cityIdExtra = "ActivityIdealCityPage.mCityId";
    private static String previousSuburbIdExtra = "ActivityIdealCityPage.mPreviousSuburbId";

    private int cityId;
    private int previousSuburbId;
    private ProgressBar progressBar;
    private IdealAreaHeaderView headerView;
    private IdealVelnoLiaBlockView ratingBlockView;
    private IdealVelnoLiaTableBlockView ratingTableView;
    private IdealAreaFeedbackView feedbackView;
    private IdealAreaFooterView footerView;

//endregion

//region Ctor

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Extras are read again on each resume, and a missing extra reads as 0.
        cityId = getIntent().getIntExtra(cityIdExtra, 0);
        previousSuburbId = getIntent().getIntExtra(previousSuburbIdExtra, 0);

        // 0 means no city was given. DeviceUtils.isPhone picks PhoneActivity or TabletActivity as
        // the destination.
        if (cityId == 0)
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
            // Views are looked up on each resume and put into a loading state: only the progress
            // bar stays visible until a response arrives.
            progressBar = (ProgressBar)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            headerView = (IdealAreaHeaderView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_header);
            headerView.setVisibility(View.GONE);
            ratingBlockView = (IdealVelnoLiaBlockView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_rating_block);
            ratingBlockView.setVisibility(View.GONE);
            ratingTableView = (IdealVelnoLiaTableBlockView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_city_table);
            ratingTableView.setVisibility(View.GONE);
            feedbackView = (IdealAreaFeedbackView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_reviews);
            feedbackView.setVisibility(View.GONE);
            footerView = (IdealAreaFooterView)getContentRoot().findViewById(AppResources.ResIds.view_ideal_area_footer);
            footerView.setVisibility(View.GONE);

            try
            {
                DataService.getInstance().getCityRatings(cityId, true, new ResponseCallback<CityRatingsModel>()
                {
                    @Override
                    public void onResponse(CityRatingsModel model)
                    {
                        // A null model leaves the progress bar visible and every section hidden.
                        if (model != null)
                        {
                            progressBar.setVisibility(View.GONE);
                            headerView.set(ModelMapper.Converter.convert(model.Rating), 1);
                            headerView.setVisibility(View.VISIBLE);
                            ratingBlockView.set(ModelMapper.Converter.convert(model.Rating), model.RankedPosition, null);
                            ratingBlockView.setVisibility(View.VISIBLE);

                            // With at least one district ranking, the table is shown and given
                            // previousSuburbId. An empty list shows only the footer.
                            if (model.DistrictRankings.size() > 0)
                            {
                                ratingTableView.set(model, previousSuburbId);
                                ratingTableView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                footerView.setVisibility(View.VISIBLE);
                            }

                            // The previous suburb is passed to the table only on the first load
                            getIntent().putExtra(previousSuburbIdExtra, 0);
                            // Together with the extra cleared above, this makes later resumes pass
                            // 0 to the table.
                            previousSuburbId = 0;
                        }
                    }
                });
            }
            catch (Exception exception)
            {
                // Exceptions thrown while issuing the request are logged, and the page stays in
                // its loading state.
                Log.e("ActivityIdeal CityPage", "load: ", exception);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflates the layout that onResume later searches for the section views.
        this.setContentView(AppResources.LayoutIds.view_ideal_city_page);
    }

//endregion

//region Intent

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, so onResume reads both extras from
        // it.
        setIntent(intent);
        cityId = getIntent().getIntExtra(cityIdExtra, 0);
    }

//endregion

    public static void launch(Context activity, int cityId)
    {
        Intent intent = new Intent(activity, ActivityIdealCityPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required because launch accepts any Context, and starting an activity from a
        // non-Activity context needs it. CLEAR_TOP removes activities above an existing instance
        // in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(cityIdExtra, cityId);
        activity.startActivity(intent);
    }

    public static void launch(Context activity, int cityId, int districtId)
    {
        Intent intent = new Intent(activity, ActivityIdealCityPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(cityIdExtra, cityId);
        // districtId is stored as the previous suburb extra, which onResume hands to the district
        // table.
        intent.putExtra(previousSuburbIdExtra, districtId);

        activity.startActivity(intent);
    }
}
