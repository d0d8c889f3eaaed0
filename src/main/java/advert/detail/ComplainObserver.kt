/*
 * Opens ComplainActivity with the emitted id under the advert_id extra.
 */
package advert.detail

import android.content.Intent
import androidx.lifecycle.Observer
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.advert.complain.ComplainActivity

/**
 * Launches Complaints form.
 */
internal class ComplainObserver(val activity: AdvertActivity) : Observer<Long?> {

    override fun onChanged(itemId: Long?) {
        // A null id throws at the !! before anything starts.
        activity.startActivity(
            Intent(activity, ComplainActivity::class.java)
                .putExtra("advert_id", itemId!!)
        )
    }
}
