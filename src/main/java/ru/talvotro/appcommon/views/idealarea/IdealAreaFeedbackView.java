/*
 * Builds a wrapping list of resident reviews for one area: a header line, a row with the total,
 * positive and negative counts, then one icon-and-text row for each feedback item, and an optional
 * "see all" link. set() is the entry point. It clears existing children, stores the area id and
 * type from IdealAreaInfo, and keeps the summary in areaId. It then adds the views in that order,
 * so they appear in call order. onClick later reads the same stored fields to open the full review
 * list, so set must run before the link can be tapped.
 */
package ru.talvotro.appcommon.views.idealarea;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.fragments.AreaReviewsFragment;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.logic.models.v12.AreaFeedbackItem;
import ru.talvotro.appcommon.logic.models.v12.AreaFeedbackSummary;
import ru.talvotro.appcommon.logic.models.v12.AreaRatingsFeedbackType;
import ru.talvotro.appcommon.logic.models.v12.AreaType;
import ru.talvotro.appcommon.logic.models.v12.IdealAreaInfo;
import ru.talvotro.appcommon.views.BoldTextView;
import ru.talvotro.appcommon.views.ExpandTextBox;

/**
 * widget for feedbacks
 */
public class IdealAreaFeedbackView extends FlexboxLayout implements View.OnClickListener{

    /**
     * Holds the summary last passed to set; addSummary, the item loop and onClick all read it.
     */
    AreaFeedbackSummary areaId;
    AreaType areaType;
    /**
     * Id of the area from IdealAreaInfo, passed on to the full review list together with areaType.
     */
    int areaId2;
    int visibleCount;


    public IdealAreaFeedbackView(Context context) {
        super(context);
    }

    public IdealAreaFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdealAreaFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeAllViews();
    }

    public void set(AreaFeedbackSummary areaNewId, IdealAreaInfo areaIdTmp){
         // Clearing first lets set be called again with new data without stacking a second header,
         // count row and item list under the old one.
         this.removeAllViews();
         this.areaId2 = areaIdTmp.id;
         this.areaType = areaIdTmp.type;
         // Reset to zero at the start of every set call.
         visibleCount=0;

        this.areaId = areaNewId;
        addSummary();
        // Each item adds two children (icon and text), in the order of the summary's list.
        for (AreaFeedbackItem fItem : areaId.items) {
            setFeedbackItem(fItem);
        }

        // The link depends only on the total, not on how many items were added above: totalCount 5
        // shows it, totalCount 4 does not.
        if(areaNewId.totalCount>4){
            addSeeAllButton();
        }

    }

    public void clearViews(){
        // Removes every child; the stored summary, type and id keep their last values.
        this.removeAllViews();
    }



    //   "see all" link, opens the full reviews list
    private void addSeeAllButton(){
        TextView seeAll = new TextView(this.getContext());
        seeAll.setTextColor(ContextCompat.getColor(this.getContext(), AppResources.ResColors.accent_colour));
        seeAll.setText(getResources().getText(AppResources.ResStrings.ideal_area_see_all_reviews));
        // Taps on the link go to this view's onClick, which opens the full review list.
        seeAll.setOnClickListener(this);
        addView(seeAll);

    }

    //   add count of feedbacks
    private void addSummary(){
        //   header group
        BoldTextView summary = new BoldTextView(this.getContext());
        summary.setText(getResources().getText(AppResources.ResStrings.ideal_area_reviews_by_residents));
        // Full width keeps the header alone on its flex line, so the count row starts on the next
        // line.
        summary.setLayoutParams(new FlexboxLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        summary.setPadding(0, (int) DeviceUtils.dpToPx(10), 0, (int) DeviceUtils.dpToPx(3));
        addView(summary);

        int padding = (int) DeviceUtils.dpToPx(5);

        TextView totalText = new TextView(this.getContext());
        totalText.setPadding(padding, padding, padding, padding);
        // The format string gets totalCount as its only argument.
        totalText.setText(String.format(App.getResString(AppResources.ResStrings.ideal_area_tabs_all),
                areaId.totalCount));

        addView(totalText);
        ImageView pos = new ImageView(this.getContext());
        pos.setImageResource(AppResources.ResDrawables.ic_plus_circle);
        pos.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.green));
        pos.setPadding(padding, padding, padding, padding);
        addView(pos);
        TextView posText = new TextView(getContext());
        // A count of 12 is shown as " ( 12 ) ", with spaces around the brackets.
        posText.setText(" ( " + areaId.positiveCount + " ) ");
        posText.setPadding(padding, padding, padding, padding);

        addView(posText);
        ImageView neg = new ImageView(getContext());
        neg.setImageResource(AppResources.ResDrawables.ic_minus_circle);
        neg.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.rating_grey));
        neg.setPadding(padding, padding, padding, padding);

        addView(neg);
        TextView negText = new TextView(getContext());
        negText.setText(" ( " + areaId.negativeCount + " ) ");
        negText.setPadding(padding, padding, padding, padding);
        addView(negText);

    }


    private void setFeedbackItem(AreaFeedbackItem item) {
        AppCompatImageView img = new AppCompatImageView(getContext());
        ExpandTextBox lt = new ExpandTextBox(getContext(), null);

        addView(img);
        addView(lt);

        // Params are set after addView, so the FlexboxLayout params replace the ones assigned when
        // the view was added.
        img.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((LayoutParams) img.getLayoutParams()).setWrapBefore(true);
        // 0 = align items to flex start
        setAlignItems(0);

        lt.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            // Any type other than Positive gets the grey minus icon.
            if (item.type == AreaRatingsFeedbackType.Positive) {
                img.setImageResource(AppResources.ResDrawables.ic_plus_circle);
                img.setColorFilter(ContextCompat.getColor(App.getAppContext(), AppResources.ResColors.green));
            } else {
                img.setImageResource(AppResources.ResDrawables.ic_minus_circle);
                img.setColorFilter(ContextCompat.getColor(App.getAppContext(), AppResources.ResColors.rating_grey));
            }


        img.setMaxHeight((int)DeviceUtils.dpToPx(12));
        img.setMaxWidth((int)DeviceUtils.dpToPx(12));

        // Tablets get a 15dp right gap between icon and text, phones 3dp.
        if (DeviceUtils.isTablet(getContext())) {
            img.setPadding((int) DeviceUtils.dpToPx(0), (int) DeviceUtils.dpToPx(6), (int) DeviceUtils.dpToPx(15), (int) DeviceUtils.dpToPx(3));
        } else {
            img.setPadding(0, (int) DeviceUtils.dpToPx(6), (int) DeviceUtils.dpToPx(3), (int) DeviceUtils.dpToPx(3));
        }

        // Text longer than four lines starts collapsed.
        lt.setupWithCollapsedLines(4);
        lt.set(item.text);
        lt.setPadding(0, (int) DeviceUtils.dpToPx(3), 0, (int) DeviceUtils.dpToPx(3));
        lt.requestLayout();

        LayoutParams params1 = (FlexboxLayout.LayoutParams) lt.getLayoutParams();
        // A flex basis of 90% of the container width leaves about 10% of the line for the icon
        // before the text.
        params1.setFlexBasisPercent(0.9f);
        lt.setLayoutParams(params1);
    }

    @Override
    public void onClick(View view) {
        // Passes the stored type and id and all three counts from the last summary given to set.
        new AreaReviewsFragment().showReviews(areaType, areaId2, areaId.totalCount, areaId.positiveCount, areaId.negativeCount);
    }
}
