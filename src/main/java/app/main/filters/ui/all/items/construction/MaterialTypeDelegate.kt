/*
 * Binding contract from MaterialTypeItem onto MaterialTypeView, implemented by MaterialTypeBinder.
 */
package app.main.filters.ui.all.items.construction

interface MaterialTypeDelegate : p1.c.c.c.c<MaterialTypeView, MaterialTypeItem>
