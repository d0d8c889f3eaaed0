/*
 * Binds a ShowOnlyItem to a ShowOnlyViewHolder in three steps. It shows or hides each checkbox by
 * whether its element is in the set, then sets each checked state from the item's flags. Last, it
 * installs handlers that send new states to the matching consumer, plus cleanup that removes them.
 */
package app.filters.showonly

import android.view.View
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

class ShowOnlyPresenterImpl(
        val haveFacingConsumer: p1.c.a.a0.v0.a<Boolean>,
        val haveNoDepositConsumer: p1.c.a.a0.v0.a<Boolean>,
        val havePhotosConsumer: p1.c.a.a0.v0.a<Boolean>
) : ShowOnlyPresenter {

    override fun a(view: ShowOnlyView, item: ShowOnlyItem, index: Int) {
        val holder = view as ShowOnlyViewHolder
        // Example: elements {WITH_PHOTO} makes only photosCheckBox VISIBLE, while the other two
        // become GONE and take no layout space.
        with(item.elements) {
            if (contains(ShowOnlyElement.WITH_FACING)) {
                holder.facingCheckBox.visibility = View.VISIBLE
            } else {
                holder.facingCheckBox.visibility = View.GONE
            }
            if (contains(ShowOnlyElement.WITH_NO_DEPOSIT)) {
                holder.noDepositCheckBox.visibility = View.VISIBLE
            } else {
                holder.noDepositCheckBox.visibility = View.GONE
            }
            if (contains(ShowOnlyElement.WITH_PHOTO)) {
                holder.photosCheckBox.visibility = View.VISIBLE
            } else {
                holder.photosCheckBox.visibility = View.GONE
            }
        }

        val withPhotos = item.withPhotos
        val withNoDeposit = item.withNoDeposit
        val withFacing = item.withFacing

        // Set independently of visibility, so a hidden checkbox still gets its flag; setting
        // isChecked does not fire the OnClickListeners installed below.
        holder.noDepositCheckBox.isChecked = withNoDeposit
        holder.facingCheckBox.isChecked = withFacing
        holder.photosCheckBox.isChecked = withPhotos

        holder.setPhotosListener(PhotosClickHandler(this, item))
        holder.setFacingListener(FacingClickHandler(this, item))
        holder.setNoDepositListener(NoDepositClickHandler(this, item))
        holder.setAction(ClearListenersAction(view))
    }
}
