package app.filters.plottype.view

import ru.talvotro.api.entity.item.PlotDescription

class PlotTypePresenterImpl(val consumer: p1.c.a.a0.v0.a<PlotDescription>):PlotTypePresenter {

    override fun a(view: PlotTypeView, item: PlotTypeItem, position: Int) {
        // Throws if the view is not a PlotTypeViewHolder.
        view as PlotTypeViewHolder
        val plotDescriptions = item.plotDescriptions
        view.chips.setData(view.items)
        if (plotDescriptions != null) {
            view.chips.a()
            val selectItems = view.items.filter {
                // Every chip whose description is in the set is kept. For example, a two-element
                // set keeps two of the three chips.
                plotDescriptions.contains(it.plotDescription)
            }
            view.chips.a(selectItems)
        }
        view.setTypeSelectedListener {
            // Selection and deselection both send the chip's description; a null is dropped.
            if (it != null) consumer.b(it)
        }
        // the click action detaches both callbacks
        view.setClickAction {
            view.setTypeSelectedListener(null)
            view.setClickAction(null)
        }
    }
}
