package advert.detail

import androidx.lifecycle.Observer
import app.keys.ItemResultDetailsKey
import ru.talvotro.advert.advert.AdvertActivity

/**
 * Passes the item key to the view model.
 */
internal class ContactObserver(val activity: AdvertActivity) : Observer<ItemResultDetailsKey?> {

    override fun onChanged(key: ItemResultDetailsKey?) {
        // A null key throws before reaching the view model.
        activity.viewModel.updateFavorite(key!!)
    }
}
