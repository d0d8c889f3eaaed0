/*
 * Shows a table of city rankings, or a footer when that list is empty, after requesting federal
 * ratings from DataService. Each onStart looks up the section views, shows the progress bar, hides
 * the rest and issues the request again. An optional city id extra is passed to the table on the
 * first successful load and then cleared.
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
import ru.talvotro.appcommon.infrastructure.DataService;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.searchservice.FederalRatingsModel;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFeedbackView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFooterView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaHeaderView;
import ru.talvotro.appcommon.views.idealarea.IdealVelnoLiaBlockView;
import ru.talvotro.appcommon.views.idealarea.IdealVelnoLiaTableBlockView;

public class ActivityIdealFederalPage extends BaseActivity
{
//region Private fields

    private ProgressBar progressBar;
    private IdealAreaHeaderView headerView;
    private IdealVelnoLiaBlockView ratingBlockView;
    private IdealVelnoLiaTableBlockView ratingTableView;
    private IdealAreaFeedbackView feedbackView;
    private IdealAreaFooterView footerView;

    private int cityId;

//endregion

//region Ctor

    @Override
    protected void onStart()
    {
        super.onStart();

        // A missing extra yields 0, which is what the table receives when the page is launched
        // without a city.
        cityId = getIntent().getIntExtra(cityIdExtra, 0);

        // The header, rating block and feedback views are hidden here, and this page's response
        // handler never shows them again.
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
            DataService.getInstance().getFederalRatings(new ResponseCallback<FederalRatingsModel>()
            {
                @Override
                public void onResponse(FederalRatingsModel model)
                {
                    // A null model leaves the progress bar visible and every section hidden.
                    if (model != null)
                    {
                        progressBar.setVisibility(View.GONE);

                        // Empty rankings show only the footer; otherwise the table is filled and
                        // given cityId.
                        if (model.CityRankings.size() > 0)
                        {
                            ratingTableView.set(model, cityId);
                            ratingTableView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            footerView.setVisibility(View.VISIBLE);
                        }

                        // The city is passed to the table only on the first load
                        getIntent().putExtra(cityIdExtra, 0);
                        // Clearing both the extra and the field means a later onStart reads 0 and
                        // requests again without a city.
                        cityId = 0;
                    }
                }
            });
        }
        catch (Exception exception)
        {
            // Exceptions thrown while issuing the request are logged, and the progress bar stays
            // visible.
            Log.e("IdealCityPage", "load: ", exception);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.LayoutIds.view_ideal_federal_page);
    }

//endregion

    public static void launch(Context activity)
    {
        Intent intent = new Intent(activity, ActivityIdealFederalPage.class);
        // Without a city, REORDER_TO_FRONT brings an existing instance forward. NEW_TASK permits
        // launching from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void launch(Context activity, int cityId)
    {
        Intent intent = new Intent(activity, ActivityIdealFederalPage.class);
        // With a city, CLEAR_TOP is used instead, so activities above an existing instance are
        // removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(cityIdExtra, cityId);
        activity.startActivity(intent);
    }

    /**
     * Declared last, but as a static field it is initialised when the class loads, before any
     * onStart or launch reads it.
     */
    private static String cityIdExtra = "ActivityIdealFederalPage.mCityId";
}
