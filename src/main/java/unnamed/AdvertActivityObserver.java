/*
 * Reacts to each change by running one of four actions on the AdvertActivity held in target,
 * chosen by $id, and ignores the emitted value. Ids 0 and 2 show a disclaimer toast through the
 * view model, id 1 calls trackScreenOpened and then opens a browser, and id 3 calls notifyRefresh.
 */
package unnamed;

import android.app.Activity;

import di.resources.StringIds;
import ru.talvotro.advert.advert.AdvertViewModel;
import app.savedsearch.main.TextExtensionsKt;
import androidx.lifecycle.Observer;
import ru.talvotro.advert.advert.AdvertActivity;

public final class AdvertActivityObserver<T> implements Observer {

    public final int $id;
    public final Object target;

    public AdvertActivityObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object mVar) {
        int id = this.$id;
        if (id == 0) {
            AdvertViewModel viewModel = ((AdvertActivity) this.target).getViewModel();
            String string = ((AdvertActivity) this.target).getString(StringIds.publish_disclaimer);
            viewModel.showToast((CharSequence) string);
        } else if (id == 1) {
            ((AdvertActivity) this.target).getViewModel().trackScreenOpened();
            // trackScreenOpened runs before the browser opens. The same activity is both the
            // Activity the browser is opened from and the source of the URL string resource.
            Object obj = this.target;
            TextExtensionsKt.openBrowser((Activity) obj, ((AdvertActivity) obj).getString(StringIds.local_review_url));
        } else if (id == 2) {
            AdvertViewModel viewModel2 = ((AdvertActivity) this.target).getViewModel();
            String string2 = ((AdvertActivity) this.target).getString(StringIds.cost_compare_disclaimer);
            viewModel2.showToast((CharSequence) string2);
        } else if (id == 3) {
            ((AdvertActivity) this.target).getViewModel().notifyRefresh();
        } else {
            throw null;
        }
    }
}
