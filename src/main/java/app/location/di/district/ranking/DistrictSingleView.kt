/*
 * View type for a district row, implemented by DistrictSingleViewHolder.
 */
package app.location.di.district.ranking

interface DistrictSingleView : p1.c.c.c.d
