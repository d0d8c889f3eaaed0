package advert.detail

import androidx.lifecycle.Observer
import app.keys.ItemResultKey
import ru.talvotro.advert.advert.AdvertActivity

/**
 * Starts the activity built from the item key.
 */
internal class ShareObserver(val activity: AdvertActivity) : Observer<ItemResultKey?> {

    override fun onChanged(key: ItemResultKey?) {
        // A null key throws. The result type is passed in its string form.
        activity.startActivity(
            r1.a.x.c.a(activity, key!!.itemId, key.resultType.toString())
        )
    }
}
