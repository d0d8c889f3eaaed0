/*
 * Binds a location row into its input field, sending taps and clear taps to two separate Unit
 * consumers.
 */
package app.filters.location

import app.filters.ids.StringIds

class LocationPresenter(
        private val consumer: p1.c.a.a0.v0.a<Unit>,
        private val locationClearClear: p1.c.a.a0.v0.a<Unit>)
    : ItemComponent {

    override fun a(view: LocationView, item: LocationItem, position: Int) = with(
            view as LocationViewHolder) {
        val address = item.address
        // A null address shows as empty text; with showClear the text becomes the location_on_map
        // string instead.
        var text = address ?: ""

        input.run {
            if (item.showClear) {
                setShowClear(true)
                setOnClearListener { setShowClear(false) }
                text = this@with.view.resources.getString(StringIds.location_on_map)
            } else {
                setShowClear(false)
            }
            setText(text)
            // Qualified with this@with so the holder's lambda-taking setOnClickListener is used
            // rather than the input view's own View method.
            this@with.setOnClickListener { consumer.a(Unit) }
            setOnClearListener { locationClearClear.a(Unit) }
        }

        // Run by the holder's p(): passing null leaves the click wrapper a no-op, passes null as
        // the clear listener and drops this callback.
        setClearCallback {
            setOnClickListener(null)
            setOnClearListener(null)
            setClearCallback(null)
        }
    }
}
