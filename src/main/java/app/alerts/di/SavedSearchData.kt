/*
 * Mutable holder for the search being edited, with every field nullable. The view model
 * substitutes defaults for null fields when saving.
 */
package app.alerts.di

import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule

class SavedSearchData(
    var id: Int? = null,
    var title: String? = null,
    var subscribed: Boolean? = null,
    var alertSchedule: AlertSchedule? = null,
    var filter: SearchItemsFilter? = null
)
