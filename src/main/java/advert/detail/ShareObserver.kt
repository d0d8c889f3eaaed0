/*
 * Builds the advert intent from the emitted key's item id and its result type as text. A null key
 * throws at the !!.
 */
package advert.detail

import app.di.ScreenIntents
import androidx.lifecycle.Observer
import app.keys.ItemResultKey
import ru.talvotro.advert.advert.AdvertActivity

/**
 * Starts the activity built from the item key.
 */
internal class ShareObserver(val activity: AdvertActivity) : Observer<ItemResultKey?> {

    override fun onChanged(key: ItemResultKey?) {
        activity.startActivity(
            ScreenIntents.advertIntent(activity, key!!.itemId, key.resultType.toString())
        )
    }
}
