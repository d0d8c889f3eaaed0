/*
 * Shows an area's total rating, a flex table of per-category rating rows and an optional position
 * line. The total rating is a text, a star bar and a description that carries a popup hint.
 * onFinishInflate binds the children from the layout. set fills them from IdealAreaInfo and stores
 * the id, type and city id for onClick, which toggles the hint or opens the city or federal page.
 * Each set call clears the table first, so repeated calls do not stack rows.
 */
package ru.talvotro.appcommon.views.idealarea;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealCityPage;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealFederalPage;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.logic.models.v12.VelnoLiaItem;
import ru.talvotro.appcommon.logic.models.v12.AreaType;
import ru.talvotro.appcommon.logic.models.v12.IdealAreaInfo;
import ru.talvotro.appcommon.views.PopupHintView;

/**
 * block with the total rating and the table of rating items
 */
public class IdealVelnoLiaBlockView extends LinearLayout implements OnClickListener {

    private TextView ratingText;
    private RatingBar mainRatingBar;
    private TextView descriptionText;
    private PopupHintView hintView;
    private FlexboxLayout ratingsTable;
    private TextView districtPositionView;
    private AreaType areaType;
    private int areaId;
    /**
     * Stored from set's third argument and passed unchanged to the city page when a district's
     * position line is tapped.
     */
    private Integer cityId;

    public IdealVelnoLiaBlockView(Context context) {
        super(context);
    }

    public IdealVelnoLiaBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdealVelnoLiaBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ratingText = (TextView)findViewById(AppResources.ResIds.rating_text);
        mainRatingBar = (RatingBar) findViewById(AppResources.ResIds.main_rating_bar);
        descriptionText = (TextView)findViewById(AppResources.ResIds.rating_description);
        ratingsTable = (FlexboxLayout)findViewById(AppResources.ResIds.ratings_table);
        districtPositionView = (TextView)findViewById(AppResources.ResIds.ideal_district_position);
    }

    public void set(IdealAreaInfo idealAreaInfo, String districtPositionString, Integer id) {
        if (idealAreaInfo != null) {
            this.areaId = idealAreaInfo.id;
            this.areaType = idealAreaInfo.type;
            this.cityId = id;
            ratingText.setText(idealAreaInfo.totalRating.scoreText);
            mainRatingBar.setRating(idealAreaInfo.totalRating.score);
            // Layer 0 of the progress drawable (the empty stars) is grey, and layers 1 and 2 take
            // the accent colour. This needs a LayerDrawable with at least three layers.
            LayerDrawable stars = (LayerDrawable) mainRatingBar.getProgressDrawable();
            stars.getDrawable(0).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour_three), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour_three), PorterDuff.Mode.SRC_ATOP);
            // A new hint is created on every set call and replaces the previous one.
            hintView = new PopupHintView(getContext());
            hintView.setHint(idealAreaInfo.hint);
            descriptionText.setText(idealAreaInfo.totalRating.description);
            descriptionText.setCompoundDrawables(null, null, PopupHintView.getHintIcon(0), null);
            descriptionText.setOnClickListener(this);
            ratingsTable.removeAllViews();
            for( VelnoLiaItem ratingItem : idealAreaInfo.ratings) {
                IdealVelnoLiaItemView item = new IdealVelnoLiaItemView(getContext());
                // The flag is true on tablets in any orientation and on phones in portrait. Only a
                // phone in landscape passes false, which makes the row hide its bar.
                item.set(
                        ratingItem,
                        DeviceUtils.isTablet(getContext()) || !DeviceUtils.isLandscape(getContext()));
                // getView attaches the row's children and returns the row itself, which is then
                // added to the table.
                ratingsTable.addView(item.getView());
            }
            // 4 = space around, 3 = space between
            if (DeviceUtils.isTablet(getContext()) && !DeviceUtils.isLandscape(getContext())) {
                ratingsTable.setJustifyContent(4);
            } else {
                ratingsTable.setJustifyContent(3);
            }
            // A null string hides the position line; otherwise it shows and becomes tappable.
            if (districtPositionString != null) {
                districtPositionView.setText(districtPositionString);
                districtPositionView.setOnClickListener(this);
                districtPositionView.setVisibility(VISIBLE);
            } else {
                districtPositionView.setVisibility(GONE);
            }
        }
    }

    /**
     * Clears the texts and rating but leaves the table rows, the stored ids and the position
     * line's visibility unchanged.
     */
    public void clearText() {
        ratingText.setText("");
        descriptionText.setText("");
        mainRatingBar.setRating(0);
        districtPositionView.setText("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ResIds.rating_description && hintView != null) {
            hintView.toggle(descriptionText);
        } else if (view.getId() == AppResources.ResIds.ideal_district_position) {
            // A district opens its city page with the stored city id and its own id, and a city
            // opens the federal page with its id. Other types do nothing.
            if (areaType == AreaType.District) {
                ActivityIdealCityPage.launch(App.getAppContext(), cityId, areaId);
            } else if (areaType == AreaType.City) {
                ActivityIdealFederalPage.launch(App.getAppContext(), areaId);
            }
        }
    }
}
