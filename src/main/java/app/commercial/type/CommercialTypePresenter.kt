/*
 * Ties the commercial type view to its filter item and declares no members.
 */
package app.commercial.type

interface CommercialTypePresenter : p1.c.c.c.c<CommercialTypeView, CommercialTypeFilterItem>
