/*
 * Row model for one ranked district: its shown number and whether a divider follows.
 */
package app.location.di.district.ranking

import ru.talvotro.api.entity.location.DistrictRanking

data class DistrictSingleItem (
        override val id: Long,
        val district: DistrictRanking,
        val number: Int,
        val shouldShowDivider: Boolean) : p1.c.c.c.a
