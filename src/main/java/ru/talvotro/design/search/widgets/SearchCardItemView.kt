/*
 * Binds one advert's data onto child views that are looked up lazily by id on first use, so the
 * setters only work once item_search_card's children are in this layout. Each setter overwrites
 * only its own view and nothing resets the others, so a recycled card keeps any value a bind
 * leaves unset, such as its alpha or a hidden badge.
 */
package ru.talvotro.design.search.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.device.model.ImageReference
import com.bumptech.glide.Glide
import ru.talvotro.api.entity.item.StationType
import ru.talvotro.design.R

/**
 * One advert in the search results: photo, price, title, address, nearest station, the verified
 * seller and premium marks, and the favourite button. Its children come from item_search_card.
 */
class SearchCardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    /**
     * Each lazy lookup caches its first result; a first access before the children exist fails,
     * because the property type is non-null.
     */
    private val image: ImageView by lazy { findViewById<ImageView>(R.id.searchCardImage) }
    private val price: TextView by lazy { findViewById<TextView>(R.id.searchCardPrice) }
    private val title: TextView by lazy { findViewById<TextView>(R.id.searchCardTitle) }
    private val address: TextView by lazy { findViewById<TextView>(R.id.searchCardAddress) }
    private val station: TextView by lazy { findViewById<TextView>(R.id.searchCardStation) }
    private val verifiedSeller: View by lazy { findViewById<View>(R.id.searchCardVerifiedSeller) }
    private val premium: View by lazy { findViewById<View>(R.id.searchCardPremium) }
    val favoriteButton: ImageButton by lazy { findViewById<ImageButton>(R.id.searchCardFavorite) }

    /** The advert's photo in its largest size; without one the placeholder stays. */
    fun setImage(imageReference: ImageReference?) {
        // Takes the variant whose key has the largest area(); a null reference, null variants or
        // an empty map all give null.
        val uri = imageReference?.variants?.maxByOrNull { it.key.area() }?.value
        // Glide shows the same placeholder while loading, so a card never shows a blank photo
        // slot.
        if (uri == null) image.setImageResource(R.drawable.search_card_no_photo)
        else Glide.with(context).load(uri).placeholder(R.drawable.search_card_no_photo).into(image)
    }

    fun setFavorite(favorite: Boolean) {
        // The selected state and the icon are set together, so they never disagree.
        favoriteButton.isSelected = favorite
        favoriteButton.setImageResource(if (favorite) R.drawable.search_card_favorite_on else R.drawable.search_card_favorite_off)
    }

    /** A viewed advert is dimmed. */
    fun setIsViewed(viewed: Boolean) {
        // Alpha applies to the whole card, children included.
        alpha = if (viewed) 0.6f else 1f
    }

    fun setPrice(text: String) {
        price.text = text
    }

    fun setVerifiedSeller(verified: Boolean) {
        verifiedSeller.visibility = if (verified) View.VISIBLE else View.GONE
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setAddress(text: String?) {
        // Null clears the text but does not hide the line; only setAddressVisible changes its
        // visibility.
        address.text = text
    }

    fun setAddressVisible(visible: Boolean) {
        address.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The station's name in its first line's colour; no name hides the line. */
    fun setStation(name: String?, lineColors: List<Int>?, type: StationType) {
        station.text = name
        // type is not used. Visibility depends only on whether the name is null, so an empty name
        // still shows the line.
        station.visibility = if (name == null) View.GONE else View.VISIBLE
        // Without colours, or with an empty list, the text falls back to dark grey.
        station.setTextColor(lineColors?.firstOrNull() ?: Color.DKGRAY)
    }

    fun setPremium(premium: Boolean) {
        this.premium.visibility = if (premium) View.VISIBLE else View.GONE
    }

    fun setFavoriteVisible(visible: Boolean) {
        favoriteButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAdvertListener(listener: (() -> Unit)?) {
        // Null clears the card's click handler; otherwise the no-argument listener is wrapped in a
        // View lambda that ignores its view.
        setOnClickListener(listener?.let { { _: View -> it() } })
    }

    fun setFavoriteClickListener(listener: () -> Unit) {
        // The button handles its own clicks, so a tap on it goes to this listener and not to the
        // card's advert listener.
        favoriteButton.setOnClickListener { listener() }
    }
}
