/*
 * Shows the item's location name on the holder, sends Unit to the consumer on each tap, and stores
 * a teardown action.
 */
package i.a.d.e.location

import p1.c.a.a0.v0.a

class LocationPresenterImpl(private val consumer: a<Unit>) : LocationPresenter {

    override fun a(view: LocationView, item: LocationItem, position: Int) {
        (view as LocationViewHolder).run {
            this.locationView.setText(item.locationName)
            this.locationView.setOnClickListener { consumer.a(Unit) }
            // Run from p(): drops the click listener and this action
            this.setClickAction {
                this.bindClick(null)
                this.setClickAction(null)
            }
        }
    }

}
