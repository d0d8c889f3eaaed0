/*
 * Shows item summaries as RecyclerView cards inflated from similar_result_item. Each bind fills
 * price, details and address, shows the title only for developments, and sets the favorite toggle,
 * the station row and a thumbnail. It then attaches fresh click listeners that forward to two
 * nullable callbacks set by the caller. While a callback is null, its clicks do nothing.
 */
package app.similar.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import app.savedsearch.main.gone
import app.savedsearch.main.toArrayList
import app.savedsearch.main.visible
import app.image.loadImage
import app.ui.res.setTextOrHide
import androidx.core.view.isVisible
import com.google.android.material.internal.CheckableImageButton
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.item.StationType
import ru.talvotro.design.widgets.MetroStationCirclesView
import app.savedsearch.main.toArrayList

class SimilarItemsAdapter(private val list: ArrayList<ItemSummary>, private val showFavorites: Boolean): RecyclerView.Adapter<SimilarItemsAdapter.ItemViewHolder>() {

    /**
     * Receives the result type and id of a tapped row.
     */
    var onItemClickListener: ((entryType: ResultType, itemId: Long) -> Unit)? = null
    /**
     * Receives the result type, the id and the favorite button's checked state as read before the
     * listener inverts it.
     */
    var onFavoriteClickListener: ((entryType: ResultType, itemId: Long, isChecked: Boolean) -> Unit)? = null

    /**
     * Looks up each child view once per inflated row, so rebinding reuses them.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val price: TextView = itemView.findViewById(R.id.cost)
        val title: TextView = itemView.findViewById(R.id.title)
        val description: TextView = itemView.findViewById(R.id.description)
        val address: TextView = itemView.findViewById(R.id.address)
        val stationLayout: LinearLayout = itemView.findViewById(R.id.stationLayout)
        val stationName: TextView = itemView.findViewById(R.id.stationName)
        val metroIndicator: MetroStationCirclesView = itemView.findViewById(R.id.metroIndicator)
        val favoriteButton: CheckableImageButton = itemView.findViewById(R.id.favorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.similar_result_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemSummary = list[position]
        // Rows are recycled, so each view's visibility and checked state is set on both branches
        // below. Dropping an else would leave values from the item last bound to this holder.
        with(holder) {
            price.text = itemSummary.dataSummary.price
            setTextOrHide(description, itemSummary.dataSummary.details)
            address.text = itemSummary.dataSummary.address

            if (ResultType.DEVELOPMENT == itemSummary.dataSummary.resultType) {
                title.visible()
                title.text = itemSummary.dataSummary.title
            } else {
                title.gone()
            }

            favoriteButton.isVisible = showFavorites
            if (itemSummary.isFavorite) {
                favoriteButton.isChecked = true
            } else {
                favoriteButton.isChecked = false
            }

            val station = itemSummary.dataSummary.station
            if (station != null) {
                stationLayout.visible()
                stationName.text = station.name

                // The indicator appears only for metro stations with a color list. Each color
                // string goes through Color.parseColor, which throws on a string it cannot parse.
                if (StationType.METRO == station.stationType && station.lineColors != null) {
                    metroIndicator.visible()
                    station.lineColors?.let { lineColors ->
                        metroIndicator.metroLinesList = lineColors.map { Color.parseColor(it) }.toArrayList() ?: ArrayList()
                    }
                } else {
                    metroIndicator.gone()
                }
            } else {
                stationLayout.gone()
            }

            val thumbnailUrls = itemSummary.thumbnailUrls
            if (!thumbnailUrls.isNullOrEmpty()) {
                // Widest thumbnail whose sides exceed the view height, otherwise the first one
                val largeEnough = thumbnailUrls.filter { it.size.height > image.height && it.size.width > image.height }
                // Example: for an image 150 px high, thumbnails 100x80 and 300x200 leave only
                // 300x200. At 250 px high neither qualifies, so the first is loaded. Before layout
                // the height is 0, so any thumbnail with positive sides qualifies.
                if (largeEnough.isEmpty()) {
                    loadImage(image, thumbnailUrls.first().url, 0, 2)
                } else {
                    // maxByOrNull cannot return null here because the filtered list is not empty.
                    loadImage(image, largeEnough.maxByOrNull { it.size.width }!!.url, 0, 2)
                }
            }

            // New listeners are made on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener(ItemClickListener(this@SimilarItemsAdapter, itemSummary, holder))
            favoriteButton.setOnClickListener(FavoriteClickListener(holder, this@SimilarItemsAdapter, itemSummary, holder))
        }
    }
}
