/*
 * Show-only row data: elements decides which checkboxes are visible, and the three with flags give
 * each checkbox's checked state.
 */
package app.filters.showonly

import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

class ShowOnlyItem(
        override val id: Long,
        val elements: Set<ShowOnlyElement>,
        val withPhotos: Boolean,
        val withNoDeposit: Boolean,
        val withFacing: Boolean
) : p1.c.c.c.a
