/*
 * View type for item type rows, adding no members.
 */
package app.filters.itemtype.switchmap

interface ItemTypeView : p1.c.c.c.d
