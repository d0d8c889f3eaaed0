/*
 * This is the floor row view type, and FloorViewHolder is the implementation that
 * FloorPresenterImpl casts to.
 */
package floor.presentation

interface FloorView : p1.c.c.c.d
