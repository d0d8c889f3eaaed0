/*
 * Turns an emitted view key into a gallery launch. It collects one image URL per image set from
 * the item's typed galleries. It then starts GalleryActivity for a result, passing the key's
 * position, the item ids and the favorite flag.
 */
package advert.detail

import android.content.Intent
import androidx.lifecycle.Observer
import app.keys.ViewKey
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.advert.gallery.GalleryActivity

/**
 * Launches the gallery activity with the largest non-empty image of each image set, starting at the given position.
 */
internal class GalleryLauncherObserver(val activity: AdvertActivity) : Observer<ViewKey?> {

    override fun onChanged(key: ViewKey?) {
        // Nothing launches while the key or the loaded item is null.
        key ?: return
        val item = activity.viewModel.item ?: return

        val images = ArrayList<String>()

        item.galleries?.apply {
            for (gallery in this) {
                // Galleries with no type, or with null or empty image lists, are skipped.
                if (gallery.galleryType != null && gallery.images.isNullOrEmpty().not()) {
                    // Each set keeps its widest image with a non-empty URL. For example, widths
                    // 320 and 640 add the 640 URL. A set whose URLs are all empty has no maximum
                    // and throws at the !!.
                    images += gallery.images!!.map { list ->
                        list.filterNot { image ->
                            image.url.isEmpty()
                        }
                    }.map { list ->
                        list.maxByOrNull { image ->
                            image.size.width
                        }!!
                    }.map { image ->
                        image.url
                    }
                }
            }
        }

        val intent = Intent(activity, GalleryActivity::class.java)
                .putExtra("position", key.viewId)
                .putExtra("resultType", item.data!!.resultType!!)
                .putExtra("advert_id", item.id!!)
                .putExtra("is_favorite", activity.viewModel.favorite)
                .putStringArrayListExtra("images", images)
        activity.startActivityForResult(intent, 200)
    }
}
