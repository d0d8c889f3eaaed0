/*
 * Routes LiveData change events to one of four actions on an AdvertActivity, chosen by the kind
 * number given at construction. The observed value itself is never read, so each event only acts
 * as a trigger. Kind 0 forwards the main action to the view model, kinds 1 and 3 open an area
 * screen built from the current item's VelnoLia data, and kind 2 opens the item's web page in a
 * browser. Each branch reads the item from the view model again, so it acts on whatever item is
 * loaded when the event arrives.
 */
package unnamed;

import ru.talvotro.advert.advert.AdvertActivity;
import ru.talvotro.api.entity.item.VelnoLia;
import ru.talvotro.api.entity.item.Item;
import ru.talvotro.api.entity.item.ItemData;
import ru.talvotro.api.entity.location.AreaType;

import app.di.AppIntentFactory;
import app.savedsearch.main.TextExtensionsKt;
import app.navigation.Routable;
import di.resources.StringIds;
import androidx.lifecycle.Observer;
import app.AppNavigator;

public final class AdvertConsumer<T> implements Observer {
    /**
     * Selects the branch in onChanged; only 0 through 3 are handled.
     */
    public final int kind;
    /**
     * Must be an AdvertActivity: every branch casts it, so any other object fails with a
     * ClassCastException on the first event.
     */
    public final Object target;

    public AdvertConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AreaType areaType;
        // Stays null unless the item, its data and its VelnoLia are all present and carry an area
        // id; kind 1 relies on this default to skip navigation.
        Integer num = null;
        switch (this.kind) {
            case 0:
                ((AdvertActivity) this.target).getViewModel().onMainActionClicked();
                return;
            case 1:
                Item x = ((AdvertActivity) this.target).getViewModel().getItem();
                ItemData data;
                VelnoLia velnoLia;
                if (x != null && (data = x.getData()) != null && (velnoLia = data.getVelnoLia()) != null) {
                    areaType = velnoLia.getAreaType();
                } else {
                    areaType = null;
                }
                // The item is fetched again for the id, so a missing item, data or VelnoLia at
                // this step leaves num null even if the area type was found above.
                Item x2 = ((AdvertActivity) this.target).getViewModel().getItem();
                if (x2 != null) {
                    ItemData data2 = x2.getData();
                    if (data2 != null) {
                        VelnoLia velnoLia2 = data2.getVelnoLia();
                        if (velnoLia2 != null) {
                            num = velnoLia2.getAreaId();
                        }
                    }
                }
                // Navigation needs both values. For example, an id of 12 with a null area type
                // leaves the screen closed, while 12 with a type opens the area-type screen for
                // area 12.
                if (num != null && areaType != null) {
                    AdvertActivity advertActivity = (AdvertActivity) this.target;
                    Routable activityIntentFactory = advertActivity.getActivityIntentFactory();
                    // Unboxing is reached only after the null check above, so it cannot throw
                    // here.
                    int intValue = num;
                    // The intent factory is cast to AppIntentFactory, so any other Routable
                    // implementation fails here with a ClassCastException.
                    advertActivity.startActivity(((AppIntentFactory) activityIntentFactory).createAreaTypeIntent(intValue, areaType));
                }
                return;
            case 2:
                Item x3 = ((AdvertActivity) this.target).getViewModel().getItem();
                if (x3 != null) {
                    ItemData data3 = x3.getData();
                    if (data3 != null) {
                        String itemUrl = data3.getItemUrl();
                        if (itemUrl != null) {
                            // The item URL is appended to the talvotro_ru_url resource with no
                            // separator added. A base ending in "ru" plus "/x" gives "ru/x", but
                            // plain "x" would give "rux".
                            String url = ((AdvertActivity) this.target).getString(StringIds.talvotro_ru_url) + itemUrl;
                            TextExtensionsKt.openBrowser((AdvertActivity) this.target, url);
                        }
                    }
                }
                return;
            // The click is tracked before the feature check, so it is recorded even when no screen
            // opens.
            case 3:
                ((AdvertActivity) this.target).getViewModel().trackVelnoLiaClick();
                AppNavigator features = ((AdvertActivity) this.target).getFeatures();
                // The area screen opens only when velnoLiaEnabled yields true and the rating has
                // both an id and a type.
                if (features.getVelnoLiaEnabled().invoke()) {
                    Item x5 = ((AdvertActivity) this.target).getViewModel().getItem();
                    if (x5 != null) {
                        ItemData data5 = x5.getData();
                        if (data5 != null) {
                            VelnoLia velnoLia4 = data5.getVelnoLia();
                            if (velnoLia4 != null && velnoLia4.getAreaId() != null
                                    && velnoLia4.getAreaType() != null) {
                                AdvertActivity advertActivity3 = (AdvertActivity) this.target;
                                Routable activityIntentFactory3 = advertActivity3.getActivityIntentFactory();
                                int intValue2 = velnoLia4.getAreaId();
                                AreaType areaType3 = velnoLia4.getAreaType();
                                // Unlike kind 1, this branch builds its intent with
                                // createAreaIntent rather than createAreaTypeIntent.
                                advertActivity3.startActivity(((AppIntentFactory) activityIntentFactory3).createAreaIntent(intValue2, areaType3));
                            }
                        }
                    }
                }
                return;
            default:
                // Any kind outside 0 to 3 throws a NullPointerException, because throwing null
                // does so.
                throw null;
        }
    }
}
