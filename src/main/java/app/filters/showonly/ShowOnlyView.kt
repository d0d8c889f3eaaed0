/*
 * Interface with no members of its own, implemented by ShowOnlyViewHolder as the presenter's view
 * type.
 */
package app.filters.showonly

interface ShowOnlyView : p1.c.c.c.d {

}
