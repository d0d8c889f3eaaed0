/*
 * Header for area pages with a title, a subtitle and a link. The link's text and target depend on
 * the area type and on whether a parent id is known. onFinishInflate binds the three text views
 * from the layout, so set and clearText depend on it having run. set stores the parent id, type
 * and id, and onClick uses them to launch the city, district or federal page.
 */
package ru.talvotro.appcommon.views.idealarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealCityPage;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealDistrictPage;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealFederalPage;
import ru.talvotro.appcommon.logic.models.v12.AreaType;
import ru.talvotro.appcommon.logic.models.v12.IdealAreaInfo;

/**
 * title for ideal area activities
 */
public class IdealAreaHeaderView extends LinearLayout implements OnClickListener {
    private TextView titleView;
    private TextView subtitleView;
    private TextView linkView;
    /**
     * Zero or below means there is no parent; set and onClick both branch on this.
     */
    private int parentId;
    private int areaId;
    private AreaType areaType;

    public IdealAreaHeaderView(Context context) {
        super(context);
    }

    public IdealAreaHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdealAreaHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void set(IdealAreaInfo idealAreaInfo, int pId) {
        // A null info changes nothing, so texts and stored values from the previous call remain.
        if (idealAreaInfo != null) {
            this.parentId = pId;
            this.areaType = idealAreaInfo.type;
            this.areaId = idealAreaInfo.id;
            titleView.setText(idealAreaInfo.title);
            // Without a parent the subtitle line is hidden and the subtitle text moves into the
            // link.
            if (this.parentId <= 0) {
                subtitleView.setVisibility(GONE);
                linkView.setVisibility(VISIBLE);
                linkView.setText(idealAreaInfo.subtitle);
            } else {
                subtitleView.setVisibility(VISIBLE);
                subtitleView.setText(idealAreaInfo.subtitle);
                linkView.setVisibility(VISIBLE);
                // Administrative districts get "other cities", and cities and districts get "other
                // areas". Any other type hides the link.
                if (areaType == AreaType.AdministrativeDistrict) {
                    linkView.setText(App.getResString(AppResources.ResStrings.ideal_area_other_cities));
                } else if (areaType == AreaType.City || areaType == AreaType.District){
                    linkView.setText(App.getResString(AppResources.ResStrings.ideal_area_other_areas));
                } else {
                    linkView.setVisibility(GONE);
                }
            }
            // The listener is attached even when the link is hidden.
            linkView.setOnClickListener(this);
        }
    }

    /**
     * Leaves the link text, visibility and stored ids as they are.
     */
    public void clearText() {
        titleView.setText("");
        subtitleView.setText("");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView)findViewById(AppResources.ResIds.ideal_area_header_title);
        this.subtitleView = (TextView)findViewById(AppResources.ResIds.ideal_area_header_subtitle);
        this.linkView = (TextView)findViewById(AppResources.ResIds.ideal_area_header_link);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until set has stored a type and a positive id.
        if (view.getId() == AppResources.ResIds.ideal_area_header_link && areaType != null && areaId > 0) {
            // A district with a parent opens the parent city's page, and one without opens its own
            // district page. A city with a parent opens the federal page, and one without opens
            // its own city page. Other types, including administrative districts, do nothing even
            // when the link is visible.
            if (areaType == AreaType.District) {
                if (parentId > 0) {
                    ActivityIdealCityPage.launch(App.getAppContext(), parentId);
                } else {
                    ActivityIdealDistrictPage.launch(App.getAppContext(), areaId);
                }
            } else if (areaType == AreaType.City) {
                if (parentId > 0) {
                    ActivityIdealFederalPage.launch(App.getAppContext());
                } else {
                    ActivityIdealCityPage.launch(App.getAppContext(), areaId);
                }
            }
        }
    }
}
