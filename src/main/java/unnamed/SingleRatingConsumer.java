/*
 * Observer that maps each emission, which it never reads, to one of six actions on a
 * SingleRatingActivity. Kind 0 opens a single-rating screen for the parent city of the current
 * area ratings. Kinds 1 and 2 show sorting options or details, and kind 3 opens the local review
 * page in a browser. Kind 4 passes a string resource to the view model as a search query, and kind
 * 5 opens district reviews for the rating's area.
 */
package unnamed;

import app.di.ScreenIntents;
import app.savedsearch.main.TextExtensionsKt;
import app.location.di.LocationIntents;
import di.resources.StringIds;
import app.location.di2.RatingViewModel;
import androidx.lifecycle.Observer;
import ru.talvotro.api.entity.item.VelnoLia;
import ru.talvotro.api.entity.location.AreaRatings;
import ru.talvotro.api.entity.location.AreaType;
import ru.talvotro.reviews.single_rating.SingleRatingActivity;

public final class SingleRatingConsumer<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public SingleRatingConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        AreaType areaType;
        AreaRatings areaRatings;
        VelnoLia rating;
        // num serves as the null fallback city id in kind 0 and holds the area id in kind 5.
        Integer num = null;
        switch (this.kind) {
            case 0:
                SingleRatingActivity singleRatingActivity = (SingleRatingActivity) this.target;
                AreaType cityType = AreaType.CITY;
                AreaRatings areaRatings2 = singleRatingActivity.getViewModel().getAreaRatings();
                // When the view model has no area ratings yet, the city id passed is null. The
                // type is always CITY, and the last two arguments are always null.
                singleRatingActivity.startActivity(LocationIntents.INSTANCE.singleRatingIntent(singleRatingActivity,
                        areaRatings2 != null ? Integer.valueOf(areaRatings2.getParentCityId()) : num, cityType,
                        null, null));
                return;
            case 1:
                ((SingleRatingActivity) this.target).getViewModel().showSortingOptions();
                return;
            case 2:
                ((SingleRatingActivity) this.target).getViewModel().showSortingDetails();
                return;
            case 3:
                SingleRatingActivity singleRatingActivity2 = (SingleRatingActivity) this.target;
                TextExtensionsKt.openBrowser(singleRatingActivity2, singleRatingActivity2.getString(StringIds.local_review_url));
                return;
            case 4:
                RatingViewModel viewModel = ((SingleRatingActivity) this.target).getViewModel();
                String string = ((SingleRatingActivity) this.target).getString(StringIds.publish_disclaimer);
                // The disclaimer text, not anything typed by the user, becomes the query passed to
                // onSearchQueryChanged.
                viewModel.onSearchQueryChanged((CharSequence) string);
                return;
            case 5:
                areaRatings = ((SingleRatingActivity) this.target).getViewModel().getAreaRatings();
                if (areaRatings != null && (rating = areaRatings.getRating()) != null) {
                    areaType = rating.getAreaType();
                } else {
                    areaType = null;
                }
                AreaRatings areaRatings3 = ((SingleRatingActivity) this.target).getViewModel().getAreaRatings();
                if (areaRatings3 != null) {
                    VelnoLia rating2 = areaRatings3.getRating();
                    if (rating2 != null) {
                        num = rating2.getAreaId();
                    }
                }
                // Both values must be present. For example, an id of 7 with a type opens reviews
                // for area 7, while missing ratings or a missing rating skip navigation.
                if (num != null && areaType != null) {
                    SingleRatingActivity singleRatingActivity3 = (SingleRatingActivity) this.target;
                    // intValue cannot throw here because num was checked for null above.
                    singleRatingActivity3.startActivity(ScreenIntents.districtReviewsIntent(singleRatingActivity3, num.intValue(), areaType));
                }
                return;
            default:
                throw null;
        }
    }
}
